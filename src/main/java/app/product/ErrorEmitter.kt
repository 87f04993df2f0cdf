/*
 * Wraps a throwable in ResourceState.Error and emits it into the given viewer-product-info
 * collector as one suspending step.
 */
package app.product

import cz.pridador.base.api.catalog.api.model.data.ViewerProductInfo
import cz.pridador.base.utils.repository.model.data.ResourceState

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorEmitter {
    suspend operator fun invoke(collector: FlowCollector<ResourceState<ViewerProductInfo>>, error: Throwable) {
        collector.emit(ResourceState.Error(error))
    }
}
