/*
 * Callable object that emits the given throwable into the collector, wrapped as
 * ResourceState.Error.
 */
package app.resourcestate

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

class ErrorCoroutine {
    suspend operator fun invoke(collector: FlowCollector<ResourceState<Any?>>, error: Throwable) {
        collector.emit(ResourceState.Error(error))
    }
}
