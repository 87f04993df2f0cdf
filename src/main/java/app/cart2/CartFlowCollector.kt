/*
 * Runs the cart load flow of the owning repository into a downstream collector, wrapped either by
 * IntentFlowMapper or by SwitchingFlowCollector. Neither method reads selectedValue.
 */
package app.cart2

import app.commodity.IntentFlowMapper
import kotlinx.coroutines.flow.FlowCollector
import app.flow3.FlowProducer
import app.flow3.ensureActive
import app.flow9.SwitchingFlowCollector
import kotlin.coroutines.Continuation

class CartFlowCollector(
    private val owner: CartItemsRepositoryImpl,
) {
    suspend fun collectMapped(collector: FlowCollector<Any?>, selectedValue: Any?) {
        val loadFlow = FlowProducer(LoadCartFlow(owner, null as Continuation<in Unit>?))
        // Called on the downstream collector before the load flow is collected.
        collector.ensureActive()
        loadFlow.collect(IntentFlowMapper(collector, 20))
    }

    suspend fun collectSwitched(collector: FlowCollector<Any?>, selectedValue: Any?) {
        val loadFlow = FlowProducer(LoadCartFlow(owner, null as Continuation<in Unit>?))
        collector.ensureActive()
        loadFlow.collect(SwitchingFlowCollector(collector, 21))
    }
}
