package app.gifts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an upstream flow and routes each value through a [GiftsCollectorMapper] tied to the view
 * model; [selector] is the collector's mode (GiftsStateMapper passes 1, 2 or 0).
 */
class GiftsStateFlow(
    val upstream: Flow<*>,
    val owner: GiftsViewModel,
    val selector: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(GiftsCollectorMapper(collector, owner, selector))
    }
}
