/*
 * Forwards a resource state to a flow. Success emits its data and Error emits null. Any other
 * state emits nothing, so the collector receives no value.
 */
package app.product

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

class ResourceStateEmitter(val resourceState: ResourceState<*>) {

    suspend fun emitTo(collector: FlowCollector<Any?>) {
        when (val resourceState = resourceState) {
            is ResourceState.Success -> {
                collector.emit(resourceState.data)
            }

            is ResourceState.Error -> {
                collector.emit(null)
            }

            else -> Unit
        }
    }
}
