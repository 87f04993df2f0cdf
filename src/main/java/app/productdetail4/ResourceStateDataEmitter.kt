/*
 * Forwards a resource state to the collector: success emits its data, an error emits null, and
 * other states emit nothing.
 */
package app.productdetail4

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitResourceStateData(state: ResourceState<*>) {
    when (state) {
        is ResourceState.Success -> emit(state.data)
        is ResourceState.Error -> emit(null)
        else -> Unit
    }
}
