/*
 * Callable object that emits ResourceState.Loading once into the given collector and then returns.
 */
package app.resourcestate

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

class LoadingCoroutine {
    suspend operator fun invoke(collector: FlowCollector<ResourceState<Any?>>) {
        collector.emit(ResourceState.Loading)
    }
}
