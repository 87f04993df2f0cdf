package app.quickorder.payment

import app.afterorder.payment.QuickOrderRepository
import app.flow.flatMapConcatWithErrorHandler
import app.mvi.FlowOperator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class QuickOrderFlowOperator(
    val repository: QuickOrderRepository,
    val mode: Int,
): FlowOperator<Any> {

    override fun Flow<Any>.apply(): Flow<Any> {
        return when (mode) {
            // Mode 0 uses flatMapConcatWithErrorHandler; each action's flow starts only after the
            // previous one completes.
            0 -> flatMapConcatWithErrorHandler { action ->
                flow {
                    QuickOrderDeliveryCollector(action as PickupPlaceAction, this@QuickOrderFlowOperator).collectInto(this)
                }
            }
            else -> flatMapConcat { action ->
                flow {
                    // Every other mode uses plain flatMapConcat, so an exception from one action
                    // ends the whole stream, and so does a non-PickupPlaceAction item.
                    QuickOrderDeliveryCollector(action as PickupPlaceAction, this@QuickOrderFlowOperator).collectInto(this)
                }
            }
        }
    }

}
