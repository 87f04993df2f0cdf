/*
 * Chooses the repository flow of WriteReview for the current navigation params. It forwards every
 * item of that flow into the given collector, and as a suspend function it maps a collector and a
 * user id to that work.
 */
package cz.pridador.base.lib.detail.review.viewmodel.write.usecase

import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.lib.detail.review.common.model.write.data.WriteReview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FormSourceFlow(
    private val params: DetailReviewParams,
    private val useCase: LoadWriteReviewFormUseCase,
) : suspend (FlowCollector<WriteReview>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<WriteReview>, userId: Int) {
        // The user id is used only in the WithId branch; WithForm loads from the form carried in
        // the params.
        val source = when (params) {
            is DetailReviewParams.WithId ->
                useCase.reviewRepository.loadWriteReview(userId, params.productId)
            is DetailReviewParams.WithForm ->
                useCase.reviewRepository.loadWriteReviewForm(params.form)
        }
        collector.emitAll(source)
    }
}
