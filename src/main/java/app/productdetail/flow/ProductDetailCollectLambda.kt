/*
 * Acts as a suspending lambda that takes a collector and a value: kind 0 feeds the view model's
 * productStateFlow through ProductDetailFlowMapper into the collector, and any other kind reads
 * the value as an on/off switch for passing event bus events on.
 */
package app.productdetail.flow

import app.events.EventBus
import app.ui2.FlowFactory
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

// One class serves two flow transforms; kind selects which one this instance is.
class ProductDetailCollectLambda(private val kind: Int, private val viewModel: ProductDetailViewModel) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                viewModel.productStateFlow.collect(ProductDetailFlowMapper(flowCollector, 10))
            }
            else -> {
                // Events are only forwarded while enabled.
                val events: Flow<Any?> = if (value as Boolean) {
                    FlowFactory.fromEvents((viewModel.eventBus as EventBus).events)
                } else {
                    emptyFlow()
                }
                // emitAll returns only after the chosen flow completes; emptyFlow completes at
                // once, so the disabled case returns without emitting.
                flowCollector.emitAll(events)
            }
        }
    }

}
