package app.productdetail4

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps a resource state into at most one emitted value.
 */
class ResourceStateEmitter2(val state: ResourceState<Any?>) {

    // Emits the data of a success, null for an error and nothing otherwise.
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        when (state) {
            is ResourceState.Success -> collector.emit(state.data)
            is ResourceState.Error -> collector.emit(null)
            else -> Unit
        }
    }
}
