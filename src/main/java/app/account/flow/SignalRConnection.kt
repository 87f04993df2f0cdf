/*
 * Wraps one SignalR hub connection behind ConnectionApi. The hub is built through connectionLazy
 * and read with getHubConnection. connect stops the current hub, clears the cached value and bumps
 * hubGeneration, so channels from openChannel switch to the newly built hub. ensureConnected
 * starts the hub with backoff under a lock, and invokeWhenConnected sends through it.
 * connectionState mirrors the hub's state, shared eagerly in a supervisor scope on IO threads.
 */
package app.account.flow

import app.auth.storage.ActionDispatcher
import app.cache.LazyValue
import app.cache.retryWithBackoff
import app.coroutines.MultiStageSuspendLambda
import app.eventlog.EventLogHelper
import app.flow.collect3.ConnectionStateMapper
import app.signalr.logging.SignalRLogger
import connection.ConnectionApi
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.log.event.api.model.EventLogParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged; import kotlinx.coroutines.launch
import app.serial.SerialCodec
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SignalRConnection(
    val callbackFactory: Function0<*>,
    val hubUrl: String,
    val httpClient: io.ktor.client.HttpClient,
    val json: kotlinx.serialization.json.Json,
    private val eventLogHelper: EventLogHelper,
    val callbacks: SignalRLogger,
) : ConnectionApi {

    /**
     * Held around each start call in ensureConnected, so concurrent callers start the hub one at a
     * time.
     */
    private val lock: kotlinx.coroutines.sync.Mutex = kotlinx.coroutines.sync.Mutex()
    private val scope: CoroutineScope
    private val connectionLazy: LazyValue
    private val connectionState: kotlinx.coroutines.flow.StateFlow<*>
    // Counts the hub rebuilds, so open channels move over to each new hub.
    private val hubGeneration = kotlinx.coroutines.flow.MutableStateFlow(0)

    init {
        // A SupervisorJob keeps one failed child, such as a reset launch, from cancelling the
        // scope and stopping connectionState.
        val job = kotlinx.coroutines.SupervisorJob()
        val connectionContext = Dispatchers.IO
        scope = CoroutineScope(job.plus(connectionContext))

        val connectionFactory = ActionDispatcher(28, this)
        connectionLazy = LazyValue(connectionFactory)

        // Reading the hub here builds the first connection during construction.
        val hubState = getHubConnection().u
        val statesFlow = hubState.a.map { ConnectionStateMapper.toConnectionState(it) }.distinctUntilChanged()
        // The initial value is the hub's current state, mapped the same way as later updates, so
        // readers never see a placeholder.
        connectionState = statesFlow.stateIn(
            scope,
            SharingStarted.Eagerly,
            ConnectionStateMapper.toConnectionState(getHubConnection().u.a.value)
        )
    }

    /**
     * The order matters: clearing the cache before bumping hubGeneration means channels re-read a
     * new hub, not the stopped one. With reconnect false, the new hub is only built when something
     * reads it.
     */
    final override suspend fun connect(reconnect: Boolean) {
        stopHubConnection()
        // Drop the cached hub connection so the next access builds a new one
        val lazy = connectionLazy
        // Clears the cache under the lazy's own lock, so it cannot interleave with a concurrent
        // read of the value.
        synchronized(lazy.lock) {
            lazy.cachedValue = null
        }
        hubGeneration.value += 1
        if (reconnect) {
            ensureConnected()
        }
    }

    // Starts the hub with backoff while it is disconnected; a final failure is logged
    suspend fun ensureConnected() {
        // Any state other than DISCONNECTED returns at once without starting or waiting.
        if (getHubConnection().u.a.value == wa1.g0_2.DISCONNECTED) {
            try {
                // If the delay grows by factor after each failure, the waits between the five
                // attempts would be 1000, 1500, 2250 and 3375 ms, well under the 60 s cap.
                retryWithBackoff(
                    maxAttempts = 5,
                    initialDelay = 1000L,
                    maxDelay = 60_000L,
                    factor = 1.5
                ) {
                    lock.lock()
                    try {
                        getHubConnection().i(false)
                    } finally {
                        lock.unlock(null)
                    }
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown so the generic handler below does not treat it as a
                // connection failure.
                throw e
            } catch (e: Exception) {
                // Reached once retries run out. The failure is only logged, so callers cannot tell
                // it apart from success.
                val params = EventLogParams(EventLogParams.Severity.WARNING)
                    .errorType(EventLogParams.ErrorType.GENERAL_SIGNALR_CONNECTION)
                    .stackTrace(e)
                eventLogHelper.logEvent(params, e)
            }
        }
    }

    /**
     * The stream follows hubGeneration's current value and each later bump. An invocation with no
     * arguments makes first() throw, which ends the returned flow with that exception.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun openChannel(hubMethod: String, codec: SerialCodec): kotlinx.coroutines.flow.Flow<Any?> {
        // The current hub is taken again after each rebuild, so the channel does not stay on a stopped one.
        val lifecycleFlow = hubGeneration.flatMapLatest {
            val hubConn = getHubConnection()
            // Only the invocations of this hub method.
            val mapped = hubConn.b.filter { it.target == hubMethod }

            mapped.onEach { hubConn.m.j(wa1.t1_2.INFO, "Received invocation: ".plus(it), null) }
        }
        // The payload is the invocation's first argument, decoded with the codec.
        return lifecycleFlow.map { json.decodeFromJsonElement(CodecSerializer(codec), it.arguments.first()) }
    }

    /**
     * Cache and generation are left alone, so a later ensureConnected restarts this same hub
     * instance.
     */
    override suspend fun disconnect() {
        stopHubConnection()
    }

    /**
     * Returns at once; the lambda runs later in scope and receives this connection.
     */
    override fun reset() {
        val lambda = MultiStageSuspendLambda(this, null, 16)
        scope.launch(block = lambda as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * True only when the hub is CONNECTED and the send returns normally. Any non-cancellation
     * exception yields false.
     */
    suspend fun invokeWhenConnected(method: String, data: Any?, codec: SerialCodec, retry: Boolean): Boolean {
        return try {
            if (getHubConnection().u.a.value == wa1.g0_2.CONNECTED) {
                getHubConnection().f(method, data, CodecSerializer(codec))
                true
            } else if (!retry) {
                false
            } else {
                // Reconnect and try once more without a further retry
                ensureConnected()
                invokeWhenConnected(method, data, codec, false)
                false
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    suspend fun stopHubConnection() {
        // runCatching catches every Throwable from stopping, so connect and disconnect go on even
        // if the stop fails.
        runCatching { getHubConnection().l(null) }
    }

    fun getHubConnection(): wa1.f0_2 {
        // Reading value builds the hub on first use, or again after connect has cleared the cache.
        return connectionLazy.value as wa1.f0_2
    }

    /** Lets the app's SerialCodec read and write hub payloads with kotlinx serialization. */
    private class CodecSerializer(private val codec: SerialCodec) : KSerializer<Any?> {
        /**
         * All three members delegate to the codec. This lets it decode channel payloads and encode
         * invoke data wherever a KSerializer is required.
         */
        override val descriptor get() = codec.descriptor
        override fun serialize(encoder: Encoder, value: Any?) = codec.serialize(encoder, value)
        override fun deserialize(decoder: Decoder): Any? = codec.deserialize(decoder)
    }
}
