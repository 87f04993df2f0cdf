package app.payment.afterorder

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

// Emits the data of a successful state and null for an error; other states emit nothing.
internal suspend fun <T> FlowCollector<T?>.ResourceStateEmitter(state: ResourceState<T>) {
    // Loading and any other state emit nothing, so collectors see only a final value or null.
    when (state) {
        is ResourceState.Success -> emit(state.data)
        is ResourceState.Error -> emit(null)
        else -> {}
    }
}
