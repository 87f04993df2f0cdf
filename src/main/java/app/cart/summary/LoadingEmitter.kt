/*
 * Flow body that emits exactly one ResourceState.Loading and then completes. It holds no state, so
 * one instance can be reused.
 */
package app.cart.summary

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

class LoadingEmitter() : suspend (FlowCollector<ResourceState.Loading>) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<ResourceState.Loading>) {
        flowCollector.emit(ResourceState.Loading)
    }

}
