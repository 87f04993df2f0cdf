package app.cart.checkout

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

class ResourceStateEmitter(private val state: ResourceState<*>) {
    // Emits the loaded data on success, null on error, and nothing for other states.
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        // Loading and other states emit nothing, so collectors see no value until a result
        // arrives.
        when (state) {
            is ResourceState.Success<*> -> collector.emit(state.data)
            is ResourceState.Error -> collector.emit(null)
            else -> Unit
        }
    }
}
