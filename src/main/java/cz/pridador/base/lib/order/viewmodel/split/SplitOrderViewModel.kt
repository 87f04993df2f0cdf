/*
 * Wires the split-order view model. transform takes three FeedbackFlowMapper views of the shared
 * request flow, keyed 20, 21 and 22. The first two are combined through LoadSplitOrderForm and run
 * through orderProcessor. The third runs through stateProcessor. Both use Dispatchers.Default, and
 * their outputs are merged into one returned flow.
 */
package cz.pridador.base.lib.order.viewmodel.split

import cz.pridador.base.android.order.ui.destination.SplitOrderLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import app.feedback4.FeedbackFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import app.mvi.Request
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.callbacks.FunctionCallback
import orderdata.OrderRepository
import app.flow.collect.SplitOrderLambda as SplitOrderCallback
import app.flow.collect.SplitOrderViewState
import usecase.SplitOrderProcessor

class SplitOrderViewModel(
    repository: OrderRepository
) : BaseViewModel<SplitOrderViewState>(SplitOrderViewState()) {

    /**
     * Built with the repository and three callbacks, each bound to this view model and tagged 2, 3
     * and 0.
     */
    @JvmField
    val orderProcessor = SplitOrderProcessor(
        repository,
        SplitOrderLambda(this, 2),
        SplitOrderLambda(this, 3),
        SplitOrderCallback(this, 0)
    )

    /**
     * Wraps the callback tagged 1. In transform it receives only the key-22 stream.
     */
    @JvmField
    val stateProcessor = FunctionCallback(SplitOrderCallback(this, 1), 2)

    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        // Counts the pipelines built below
        val pipelines = launchCount
        // launchCount is incremented three times for each transform call, once before each mapped
        // stream is set up.
        pipelines.incrementAndGet()
        val intentFlow = FeedbackFlowMapper(intents, 20)
        pipelines.incrementAndGet()
        // combine emits only after both mapped flows have emitted at least once. From then on,
        // each new value from either flow is paired with the other's latest value through
        // LoadSplitOrderForm.
        val handled = intentFlow.combine(FeedbackFlowMapper(intents, 21), LoadSplitOrderForm())
        val dispatcher = Dispatchers.Default
        val orderActions = handled.applyUseCase(orderProcessor, dispatcher)
        pipelines.incrementAndGet()
        // merge collects both use-case flows concurrently and emits values as they arrive, so
        // neither pipeline waits for the other.
        return merge(orderActions, FeedbackFlowMapper(intents, 22).applyUseCase(stateProcessor, dispatcher))
    }
}
