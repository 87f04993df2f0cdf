package app.quickorder.payment

import app.flow.continuation3.PickupPlaceFlow
import kotlinx.coroutines.flow.FlowCollector

class QuickOrderFlowCollector(private val id : Int, private val flow : PickupPlaceFlow) {

    /**
     * Both branches forward every item unchanged, so the id does not alter what is emitted.
     */
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        id.let {
            when(it) {
                0 -> flow.collect {
                    collector.emit(it)
                }
                else -> flow.collect {
                    collector.emit(it)
                }
            }
        }
    }

}
