/*
 * A Transformer whose transform re-emits each upstream item unchanged and in order.
 */
package app.flow10

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.Transformer
import order.cancel.ReasonsSubmitter
import app.commodity.manuals.CancelOrderFlow

class CancelReasonFlowDecorator(
    val repository: CancelOrderFlow,
    val labelProvider: ReasonsSubmitter,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> = object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // The flow is cold: upstream runs only when the returned flow is collected, once per
            // collector.
            this@transform.collect { collector.emit(it) }
        }
    }
}
