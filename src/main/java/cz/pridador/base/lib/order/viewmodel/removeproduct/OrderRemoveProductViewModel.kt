/*
 * Feeds requests into two pipelines and merges their outputs: a remove-product processor backed by
 * the order item repository, and a result processor. The injected MutableSharedEventMessageSource
 * is reached only through the EventMessageCallback handed to the remove processor.
 */
package cz.pridador.base.lib.order.viewmodel.removeproduct

import app.flow3.BlockOperatorFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import app.mvi.Request
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.Dispatchers
import eventcallback.EventMessageCallback
import eventmessage.MutableSharedEventMessageSource
import flowoperators.FlowOperatorFunction
import app.callbacks.FunctionCallback
import app.mvi.BaseViewModel
import orderdata.OrderItemRepository
import orderremoveproduct.OrderRemoveProductCallback
import app.navigation.state2.OrderRemoveProductViewState
import productremoval.RemoveProductProcessor
import app.detail.flow.BelnoLinSwitch
import viewmodelcallback.ViewModelCallback

class OrderRemoveProductViewModel(
    orderRepository: OrderItemRepository,
    mutableSharedEventMessageSource: MutableSharedEventMessageSource
) : BaseViewModel<OrderRemoveProductViewState>(OrderRemoveProductViewState()) {

    val removeProcessor = RemoveProductProcessor(
        orderRepository,
        OrderRemoveProductCallback(this, 0),
        OrderRemoveProductCallback(this, 1),
        EventMessageCallback(mutableSharedEventMessageSource, 24, this)
    )

    val resultProcessor = FunctionCallback(ViewModelCallback(20, this), 2)

    // Routes each intent stream through its processor and merges the results.
    override fun transform(intents: SharedFlow<Request>): Flow<Any?> {
        // launchCount rises four times per call, once before each routed stream.
        val counter = launchCount
        counter.incrementAndGet()
        val initIntents = BelnoLinSwitch(intents, 4)
        counter.incrementAndGet()
        // combine waits until both routed streams have emitted once. After that, a new value on
        // either side is paired with the most recent value of the other and passed to
        // RemoveProductIntentCombiner.
        val combinedInitIntents = combine(initIntents, BelnoLinSwitch(intents, 5), RemoveProductIntentCombiner())
        val dispatcher = Dispatchers.Default
        val removeResults = BaseViewModel.applyUseCase(combinedInitIntents, removeProcessor, dispatcher)
        counter.incrementAndGet()
        val closeIntents = BelnoLinSwitch(intents, 6)
        counter.incrementAndGet()
        // The same combine rule applies here. The combined stream then passes through
        // BlockOperatorFlow with FlowOperatorFunction(7) before it reaches the result processor.
        val combinedCloseIntents = combine(closeIntents, BelnoLinSwitch(intents, 7), RemoveProductResultCombiner())
        val operatorFunction = FlowOperatorFunction(7)
        // merge collects both result flows concurrently, so their outputs interleave by arrival
        // time.
        return kotlinx.coroutines.flow.merge(
            removeResults,
            BaseViewModel.applyUseCase(BlockOperatorFlow(combinedCloseIntents, operatorFunction, 5), resultProcessor, dispatcher)
        )
    }
}
