/*
 * Streams the repository's cart state, either straight from the state flow or after requesting an
 * update. The current state is reused only when forceRefresh is true and the state is Loading, or
 * is a Success younger than 120000 milliseconds. Otherwise it emits !forceRefresh to cartUpdates,
 * then forwards states once the flow moves past the one seen at the start.
 */
package app.cart2

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.datetime.Clock

class ObserveCachedContent(
    private val repository: CartItemsRepositoryImpl,
    private val forceRefresh: Boolean,
) {
    suspend fun collect(flow: FlowCollector<Pair<ResourceState<CachedContent>?, Any?>?>) {
        val previousCartStateFlow = repository.cartStateFlow.value
        val shouldUseCache =
            when (val state = previousCartStateFlow?.first) {
                is ResourceState.Loading -> forceRefresh
                is ResourceState.Success -> {
                    val cachedAt = state.data.time
                    Clock.System.now().toEpochMilliseconds() - cachedAt < 120000 && forceRefresh
                }

                else -> false
            }
        if (shouldUseCache) {
            flow.emitAll(repository.cartStateFlow)
            return
        }
        repository.cartUpdates.emit(!forceRefresh)
        // Skips the state that was current before the update was requested
        flow.emitAll(repository.cartStateFlow.dropWhile { it == previousCartStateFlow })
    }
}
