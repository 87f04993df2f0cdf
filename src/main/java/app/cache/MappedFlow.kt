/*
 * Presents a StateFlow of values computed on demand from an upstream StateFlow, with value and
 * replayCache running mapper on each read. collect first emits the current mapped value. After
 * that it emits only mapped values that differ from the last one it emitted.
 */
package app.cache

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// State flow exposing the mapped value of another state flow.
class MappedFlow<T, R>(
    private val mapper: (T) -> R,
    private val flow: StateFlow<T>
) : StateFlow<R> {

    override val value: R get() = mapper(flow.value)

    override val replayCache: List<R> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        var gate = value
        collector.emit(gate)
        flow.collect { upstreamValue ->
            val mapped = mapper(upstreamValue)
            if (mapped != gate) {
                gate = mapped
                collector.emit(mapped)
            }
        }
    }

}
