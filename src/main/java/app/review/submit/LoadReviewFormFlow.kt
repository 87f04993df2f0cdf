/*
 * Loads the review form by observing the user's authorization state through the use case. That
 * state passes through AddAttachmentEmitCont and a transformLatest step with ActionSuspendLambda.
 * Each resulting value goes to SubmitReviewCollector, which writes into the given DataStore.
 */
package app.review.submit

import kotlinx.coroutines.flow.transformLatest
import app.action.flow.AddAttachmentEmitCont
import androidx.datastore.core.DataStore
import app.productdetail4.ActionSuspendLambda
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams

class LoadReviewFormFlow(
    private val params: DetailReviewParams,
    private val useCase: LoadWriteReviewFormUseCase
) {

    suspend operator fun invoke(scope: DataStore) {
        // Only WithId params carry a preset rating. Other params, or a null setRating, give null,
        // and the collector then leaves the form's rating untouched.
        val ratingValue = (params as? DetailReviewParams.WithId)?.setRating
        val authorizationState = useCase.userRepository.observeAuthorizationState()
        // transformLatest drops work for an older authorization value when a newer one arrives.
        // collect suspends until the flow completes.
        AddAttachmentEmitCont(authorizationState, scope, useCase, 25)
            .transformLatest(ActionSuspendLambda(null, params, useCase, 10))
            .collect(
                SubmitReviewCollector(params, scope, useCase, ratingValue)
            )
    }

}
