/*
 * Error callback for a category-list flow. It receives the collector and the failure, ignores the
 * throwable and does not rethrow it.
 */
package app.action.flow

import cz.pridador.base.lib.catalog.model.product.data.CategoryListItems
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler that emits [ResourceState.Idle] in place of the failure.
 */
internal class IdleOnErrorSuspend : suspend (FlowCollector<ResourceState<CategoryListItems>>, Throwable) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<ResourceState<CategoryListItems>>, throwable: Throwable)
    {
        // Downstream collectors see Idle instead of an error.
        collector.emit(ResourceState.Idle)
    }
}
