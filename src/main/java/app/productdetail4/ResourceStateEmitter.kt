/*
 * Emits the data of a successful state, null for an error, and nothing for any other state.
 */
package app.productdetail4

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitResourceState(result: ResourceState<*>) {
    when (result) {
        is ResourceState.Success -> emit(result.data)
        is ResourceState.Error -> emit(null)
        else -> Unit
    }
}
