/*
 * Caches a resource loaded from the latest value of a source flow and shares it as a StateFlow.
 * Each result is stamped with the time its load started. A refresh request restarts loading for
 * the current source value. mapAndEmit pushes a locally transformed value as a success that keeps
 * the old timestamp. Readers use createFlow or asFlow, which request a reload for failed or stale
 * data before streaming; asFlow also drops the timestamp.
 */
package app.resourcestate

import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTime::class)
class ResourceCache(
    val maxAge: Duration,
    sourceFlow: Flow<Any?>,
    started: SharingStarted,
    loader: suspend (Any?) -> Any?,
    scope: CoroutineScope
) {
    /**
     * Each emission restarts the whole pipeline in state through flatMapLatest. With no replay, an
     * emit made while state has no upstream subscriber is dropped.
     */
    private val refreshRequests = MutableSharedFlow<Unit>()
    /**
     * Carries values set by mapAndEmit. They are merged into the current load, so the state
     * changes without reloading.
     */
    private val events = MutableSharedFlow<Pair<Any?, Instant>>()

    // Every refresh request restarts loading; locally updated values are pushed as successes
    val state: StateFlow<ResourceState<Pair<Any?, Instant>>> = refreshRequests
        .onSubscription { emit(Unit) }
        .flatMapLatest {
            merge(
                sourceFlow.flatMapLatest { input -> flow<ResourceState<Pair<Any?, Instant>>> { ResourceLoadCoroutine(loader, input).invoke(this) } },
                events.map { ResourceState.Success(it) }
            )
        }
        .stateIn(scope, started, ResourceState.Idle)

    /**
     * Removes the timestamp from successes, so Success(Pair(x, t)) becomes Success(x). Other
     * states pass through unchanged.
     */
    fun asFlow(): Flow<ResourceState<Any?>> = flow { emitAll(createFlow()) }.map { current ->
        if (current is ResourceState.Success) ResourceState.Success(current.data.first) else current
    }

    fun isStale(): Boolean {
        val timestamp = state.value.getData()?.second
        return timestamp?.let { Clock.System.now().minus(it) > maxAge } ?: false
    }

    fun createFlow(): Flow<ResourceState<Pair<Any?, Instant>>> = flow {
        RefreshCoroutine(this@ResourceCache).invoke(this)
    }

    suspend fun debounceRefresh() {
        val current = state.value
        // Skips the request while a load is running, so repeated readers of stale data do not
        // restart it.
        if (current == state.value && current !is ResourceState.Loading) {
            // Waits briefly for the state to leave the current value after requesting a reload
            withTimeoutOrNull(100.milliseconds) {
                refreshRequests.emit(Unit)
                // If the state does not change within 100 ms, the timeout returns null and the
                // caller continues without waiting further.
                state.first { it != current }
            }
        }
    }

    suspend fun mapAndEmit(transform: suspend (Any?) -> Any?) {
        // Works only on loaded data. In any other state the transform is never called.
        val currentState = state.value as? ResourceState.Success<Pair<Any?, Instant>> ?: return
        val newInput = transform(currentState.data.first)
        // Keeps the original timestamp, so the edited value still ages from its load time.
        events.emit(Pair(newInput, currentState.data.second))
        // Waits briefly until the state reflects the updated value
        withTimeoutOrNull(100.milliseconds) {
            state.first { it.getData()?.first == newInput }
        }
    }
}
