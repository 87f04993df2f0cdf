package app.payment.afterorder

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Re-emits everything the emitter produces for the given state.
internal suspend fun <T> FlowCollector<T?>.emitResourceStateData(state: ResourceState<T>) {
    // A cold inner flow wraps the single state, so its zero or one value passes straight to this
    // collector.
    emitAll(flow<T?> { ResourceStateEmitter(state) })
}
