/*
 * Wraps the throwable in ResourceState.Error and emits it to a collector typed for
 * ResourceState<Unit>.
 */
package app.attachments.flow

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResourceState<Unit>>.emitError(error: Throwable) {
    this.emit(ResourceState.Error(error))
}
