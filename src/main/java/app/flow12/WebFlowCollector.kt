package app.flow12

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitted pairs are consumed here and dropped, so collecting never forwards values downstream.
 */
class WebFlowCollector : FlowCollector<Pair<*, *>> {
    override suspend fun emit(value: Pair<*, *>) {
        // Only the first component is read; nothing is passed on.
        value.first
    }
}
