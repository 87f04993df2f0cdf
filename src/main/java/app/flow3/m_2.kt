package app.flow3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Cold flow built from a suspend block that runs on the collector for each collection, the
 * library's `flow { }` (SafeFlow): callers build it as `m_2(block)` with a suspend lambda whose
 * receiver is the FlowCollector, and collect it or cast their upstream to it.
 */
class m_2(@JvmField val block: Function2<Any?, Any?, Any?>) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    private val safe: Flow<Any?> = flow(block as suspend FlowCollector<Any?>.() -> Unit)

    override suspend fun collect(collector: FlowCollector<Any?>) = safe.collect(collector)
}
