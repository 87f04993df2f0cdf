/*
 * Emits one value per resource state: the data on success, null on error, and nothing for any
 * other state.
 */
package app.chat

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> FlowCollector<T?>.ResourceStateEmitter(state: ResourceState<T>) {
    when (state) {
        is ResourceState.Success -> {
            emit(state.data)
        }
        is ResourceState.Error -> {
            emit(null)
        }
        else -> Unit
    }
}
