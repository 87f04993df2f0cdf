package app.flow3

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.auth.storage.SearchEventMapper
import app.cache.NoopCollector

// Suspend lambda over a captured upstream Flow: invoke(downstream) collects the upstream
// into a collector chosen by kind, either forwarding into a producer scope, mapping into
// a downstream collector, or discarding the values.
internal class CollectLambda(private val flow: Flow<Any?>, private val kind: Int) {
    suspend fun invoke(downstream: Any?) {
        // The downstream cast must match the kind: 0 and 2 need a ProducerScope, 1 a
        // FlowCollector, or ClassCastException is thrown.
        when (kind) {
            // Kind 0 wraps nulls in the sentinel before sending; kind 2 sends them unchanged.
            0 -> flow.collect(ForwardingCollector(downstream as ProducerScope<Any?>, 0))
            1 -> flow.collect(SearchEventMapper(downstream as FlowCollector<Any?>, 3))
            2 -> flow.collect(ForwardingCollector(downstream as ProducerScope<Any?>, 1))
            else -> flow.collect(NoopCollector())
        }
    }
}
