package app.flow3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The library's `flow { }` (SafeFlow) with its block given as a merged suspend lambda: each
 * collection runs the block once with the collector as its argument. Callers build it from a
 * suspend block (CartSuspendAction in MappingFunction, MultiLambda kind 7), and cast their upstream
 * to it to collect.
 */
class FlowProducer(private val block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow { block(this) }.collect(collector)
    }
}
