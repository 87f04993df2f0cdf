/*
 * Emits the throwable as ResourceState.Error to a collector that accepts ResourceState with any
 * type argument.
 */
package app.attachments.flow

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResourceState<*>>.emitErrorState(error: Throwable) {
    this.emit(ResourceState.Error(error))
}
