package app.account.flow

import androidx.lifecycle.w_2
import app.action.flow.TransformingFlow
import app.announcement2.ForwardingFlow
import app.auth.storage.ActionDispatcher
import app.cache.LazyValue
import app.cache.RetryHelper
import app.coroutines.MultiStageSuspendLambda
import app.eventlog.EventLogHelper
import app.flow.collect3.ConnectionStateMapper
import app.mvi.SideEffectContinuation
import app.signalr.logging.SignalRLogger as HubCallbacks
import connection.ConnectionApi
import core.dispatchers.SharedDispatchers
import cz.pridador.base.api.log.event.api.model.EventLogParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged; import kotlinx.coroutines.launch

/**
 * Holds one hub connection for one hub URL, built lazily and rebuilt after connect(). Hub starts
 * are serialized by the lock, and state is collected on a scope with its own job.
 */
class SignalRConnection(
    val callbackFactory: Function0<*>,
    val hubUrl: String,
    val httpClient: io.ktor.client.HttpClient,
    val json: kotlinx.serialization.json.Json,
    private val eventLogHelper: EventLogHelper,
    private val callbacks: HubCallbacks,
) : ConnectionApi {

    private val lock: gf1.d_2 = kotlinx.coroutines.sync.Mutex()
    private val scope: ub1.f_2
    private val connectionLazy: LazyValue
    private val connectionState: kotlinx.coroutines.flow.StateFlow<*>

    init {
        val job = xe1.f0_2.e()
        val connectionContext = SharedDispatchers.connectionContext
        scope = CoroutineScope(job.plus(connectionContext))

        val connectionFactory = ActionDispatcher(28, this)
        connectionLazy = LazyValue(connectionFactory)

        val hubState = getHubConnection().u
        val statesFlow = af1.k0_2(hubState, 14).distinctUntilChanged()
        // The state starts from the hub's current value, so readers have a state before the first
        // emission arrives.
        connectionState = af1.w_2.H(
            statesFlow,
            scope,
            af1.d2_2.a(),
            ConnectionStateMapper.toConnectionState(getHubConnection().u.a.value as wa1.g0_2)
        )
    }

    final override suspend fun connect(reconnect: Boolean) {
        // Stop comes before the cache is cleared, so the old hub is shut down before a new one can
        // be built.
        stopHubConnection()
        // Drop the cached hub connection so the next access builds a new one
        val lazy = connectionLazy
        // Clears under the lazy's own lock so a concurrent getHubConnection sees either the old
        // instance or builds a new one, never a half-cleared state.
        synchronized(lazy.lock) {
            lazy.cachedValue = null
        }
        if (reconnect) {
            ensureConnected()
        }
    }

    // Starts the hub with backoff while it is disconnected; a final failure is logged
    suspend final override fun ensureConnected() {
        if (getHubConnection().u.a.value == wa1.g0_2.DISCONNECTED) {
            try {
                RetryHelper.retry(
                    retryCount = 5,
                    initialDelay = 1000L,
                    maxDelay = 60_000L,
                    factor = 1.5
                ) {
                    // Only one coroutine may start the hub at a time. The finally block releases
                    // the lock even when the start throws, so the next retry can take it.
                    lock.e()
                    try {
                        getHubConnection().i(false)
                    } finally {
                        lock.g(null)
                    }
                }
            } catch (e: Exception) {
                val params = EventLogParams(EventLogParams.Severity.WARNING)
                    .errorType(EventLogParams.ErrorType.GENERAL_SIGNALR_CONNECTION)
                    .stackTrace(e)
                eventLogHelper.logEvent(params, e)
            }
        }
    }

    override fun openChannel(hubMethod: String, codec: sf1.c_2): kotlinx.coroutines.flow.Flow<Any?> {
        val hubConn = getHubConnection()
        val mapped = TransformingFlow(hubConn.b, hubMethod, 20)

        val lifecycle = w_2(hubConn, null, 17)
        val lifecycleFlow = app.flow3.f0_2(mapped, lifecycle, 5)
        val sendChannel = SideEffectContinuation(hubConn, codec, null, 4)
        val combined = af1.m1_2(lifecycleFlow, sendChannel, hubConn, 13)
        return ForwardingFlow(combined, 14)
    }

    override fun reset() {
        val lambda = MultiStageSuspendLambda(this, null, 16)
        scope.launch(block = lambda as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Returns true only when the call went out on an already connected hub. A retry path
     * reconnects and calls once more, but still returns false even if that second call succeeds.
     * Exceptions from the call also give false.
     */
    suspend fun invokeWhenConnected(method: String, data: Any?, codec: sf1.c_2, retry: Boolean): Boolean {
        return try {
            if (getHubConnection().u.a.value == wa1.g0_2.CONNECTED) {
                getHubConnection().f(method, data, codec)
                true
            } else if (!retry) {
                false
            } else {
                // Reconnect and try once more without a further retry
                ensureConnected()
                invokeWhenConnected(method, data, codec, false)
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    suspend fun stopHubConnection() {
        // Failures while stopping are swallowed so connect() can still rebuild the connection.
        runCatching { getHubConnection().l(null) }
    }

    fun getHubConnection(): wa1.f0_2 {
        return connectionLazy.value as wa1.f0_2
    }
}
