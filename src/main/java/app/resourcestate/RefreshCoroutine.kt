/*
 * ResourceCache.createFlow runs this once for each collector. Before it streams the cache's state,
 * it asks for a reload when the current state is an error or the data is older than maxAge.
 */
package app.resourcestate

import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
class RefreshCoroutine(
    private val cache: ResourceCache
) {
    suspend operator fun invoke(collector: FlowCollector<ResourceState<Pair<Any?, Instant>>>) {
        val current = cache.state.value
        val timestamp = current.getData()?.second
        // With no data there is no timestamp, so only an error triggers a reload. For example,
        // with maxAge of 5 minutes, data loaded 6 minutes ago is stale.
        val isStale = timestamp?.let { Clock.System.now().minus(it) > cache.maxAge } ?: false

        if (current is ResourceState.Error || isStale) {
            cache.debounceRefresh()
        }
        // Collecting a StateFlow never completes, so this keeps forwarding states until the
        // collector is cancelled.
        collector.emitAll(cache.state)
    }
}
