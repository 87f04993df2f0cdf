package cz.pridador.base.lib.detail.review.viewmodel.write.usecase

import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.i_2

/** Builds the review form flow from the user's state and the form source, and collects it into the emitter. */
class FormCollector(private val params: DetailReviewParams, private val useCase: LoadWriteReviewFormUseCase) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the WithId variant carries a rating to preset; every other params type leaves it
        // null.
        val setRating = (params as? DetailReviewParams.WithId)?.setRating
        // Both flows run under the same scope, and each value they produce is handed to the
        // emitter; i_2.g0 is left as it stands.
        i_2.g0(
            AuthorizedUserFlow(useCase.userRepository.getUserState(), scope, useCase),
            FormSourceFlow(params, useCase),
        )
            .collect(
                ReviewFormEmitter(
                    params = params,
                    scope = scope,
                    useCase = useCase,
                    setRating = setRating
                )
            )
    }
}
