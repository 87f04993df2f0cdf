package cz.pridador.base.lib.detail.review.viewmodel.write.usecase

import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import kotlinx.coroutines.flow.FlowCollector

/** Emits the loading state first, then the state for the given params. */
class FormEmitter(
    private val useCase: LoadWriteReviewFormUseCase,
    private val params: DetailReviewParams,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The loading state goes out before the params state, so collectors see loading first even
        // if setting params returns at once.
        collector.emit(useCase.onLoading())
        collector.emit(useCase.onSetParams(params))
    }
}
