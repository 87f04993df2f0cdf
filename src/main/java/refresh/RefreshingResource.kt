package refresh

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A value loaded from [load] for each value of [trigger] and loaded again every [interval] or on
 * [RefreshingResource.refresh], whichever comes first; a new trigger value drops the load in
 * progress for the previous one. Loading runs in [scope] and starts as [started] says, counted
 * from the first observer.
 */
fun <K, T> refreshingResource(
    interval: Duration,
    trigger: Flow<K>,
    started: SharingStarted,
    load: suspend (K) -> T,
    scope: CoroutineScope,
): RefreshingResource<K, T> = RefreshingResource(interval, trigger, started, load, scope)

class RefreshingResource<K, T>(
    private val interval: Duration,
    trigger: Flow<K>,
    started: SharingStarted,
    private val load: suspend (K) -> T,
    scope: CoroutineScope,
) {

    /** Marks that nothing has been loaded yet. */
    private object Unset

    private val current = MutableStateFlow<Any?>(Unset)

    private val updateMutex = Mutex()

    /** A refresh asked for while a load runs is kept (one at most) and served after it. */
    private val refreshRequests = Channel<Unit>(Channel.CONFLATED)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val loading: SharedFlow<T> = trigger
        .transformLatest { key ->
            while (true) {
                emit(load(key))
                withTimeoutOrNull(interval) { refreshRequests.receive() }
            }
        }
        .onEach { loaded -> updateMutex.withLock { current.value = loaded } }
        .shareIn(scope, started)

    /**
     * The latest value, first emitted once something has been loaded. Observing keeps the loader
     * subscribed; local [update]s are seen at once.
     */
    fun observe(): Flow<T> = channelFlow {
        launch { loading.collect {} }
        current.collect { value ->
            if (value !== Unset) {
                @Suppress("UNCHECKED_CAST")
                send(value as T)
            }
        }
    }

    /** Replaces the current value with what [transform] makes of it; does nothing before the first load. */
    suspend fun update(transform: suspend (T) -> T) {
        updateMutex.withLock {
            val value = current.value
            if (value !== Unset) {
                @Suppress("UNCHECKED_CAST")
                current.value = transform(value as T)
            }
        }
    }

    /** Asks for a new load for the current trigger value without waiting for the interval. */
    fun refresh() {
        refreshRequests.trySend(Unit)
    }
}
