/*
 * Emits Loading, then a Success for each content the repository delivers to the callback. An
 * exception thrown while loading or emitting becomes a single Error emission.
 */
package app.cart2

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

class CartContentFlow(
    private val repository: CartItemsRepositoryImpl,
) {
    suspend fun collect(flow: FlowCollector<ResourceState<CachedContent>>) {
        flow.emit(ResourceState.Loading)
        try {
            repository.loadCachedContent { content ->
                flow.emit(ResourceState.Success(content))
            }
        } catch (e: Exception) {
            flow.emit(ResourceState.Error(e))
        }
    }
}
