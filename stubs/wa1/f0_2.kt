// Stands in for the unserved SignalR hub client library (on ktor): the hub connection. Only the members
// the app calls are here; the work is done on ktor's client web sockets with the SignalR JSON hub protocol
// (optional negotiate, handshake {"protocol":"json","version":1} + 0x1E, invocation messages of type 1,
// pings of type 6, close of type 7).
package wa1

import common.ConnectionOptions
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import providers.HookAdapter
import kotlin.time.Duration

/**
 * One SignalR hub connection over a web socket.
 *
 * [u] holds the connection state, [b] the invocations the server sends, [m] the logger;
 * [i] starts the connection, [l] stops it and [f] sends an invocation. [events] hears connection
 * opened / closed lines, beside the logger.
 */
class f0_2(
    private val url: String,
    private val options: ConnectionOptions,
    httpClient: HttpClient,
    @JvmField val m: HookAdapter,
    private val handshakeTimeout: Duration,
    private val extraHeaders: Map<String, String>,
    private val json: Json,
    private val events: (t1_2, String, Throwable?) -> Unit,
) {
    /** Holder of the state flow, read as `u.a.value`. */
    class State(@JvmField val a: StateFlow<g0_2>)

    private val state = MutableStateFlow(g0_2.DISCONNECTED)

    @JvmField val u = State(state)

    private val invocations = MutableSharedFlow<g1_2>(extraBufferCapacity = 64)

    /** Invocations received from the server, as they arrive. */
    @JvmField val b: Flow<g1_2> = invocations

    private val client = httpClient.config {
        install(WebSockets) { pingIntervalMillis = options.pingIntervalMillis }
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile private var session: DefaultClientWebSocketSession? = null
    @Volatile private var reader: Job? = null
    @Volatile private var pinger: Job? = null

    /** Opens the web socket and completes the handshake; does nothing unless disconnected. */
    suspend fun i(reconnecting: Boolean) {
        if (!state.compareAndSet(g0_2.DISCONNECTED, g0_2.CONNECTING)) return
        try {
            val socketUrl = socketUrl()
            m.j(t1_2.INFO, "Starting hub connection to $socketUrl (reconnect=$reconnecting)", null)
            val opened = client.webSocketSession(socketUrl) { extraHeaders.forEach { (k, v) -> header(k, v) } }
            session = opened
            // Records that came in the handshake's frame after its reply.
            val pending = withTimeout(handshakeTimeout) {
                opened.send(Frame.Text("{\"protocol\":\"json\",\"version\":1}$RS"))
                val records = (opened.incoming.receive() as Frame.Text).readText().split(RS)
                val error = json.parseToJsonElement(records.first()).jsonObject["error"]
                if (error != null) throw IllegalStateException("Handshake failed: ${error.jsonPrimitive.content}")
                records.drop(1).filter { it.isNotBlank() }
            }
            state.value = g0_2.CONNECTED
            events(t1_2.INFO, "Hub connection started", null)
            // The hub drops a client that sends nothing for its ClientTimeoutInterval (30 s by default), so a
            // ping message (type 6) goes out every 15 s, as SignalR clients do (DefaultKeepAliveInterval).
            pinger = scope.launch {
                while (session === opened) {
                    delay(KEEP_ALIVE_MILLIS)
                    runCatching { opened.send(Frame.Text("{\"type\":6}$RS")) }
                }
            }
            reader = scope.launch {
                pending.forEach { dispatch(json.parseToJsonElement(it).jsonObject) }
                read(opened)
            }
        } catch (e: Throwable) {
            m.j(t1_2.ERROR, "Hub connection failed to start", e)
            session?.let { runCatching { it.close() } }
            session = null
            state.value = g0_2.DISCONNECTED
            throw e
        }
    }

    /** Closes the connection; [error] is the reason given to the server and the listeners. */
    suspend fun l(error: Throwable?) {
        val current = session ?: return
        runCatching { current.send(Frame.Text("{\"type\":7}$RS")) }
        current.close(CloseReason(CloseReason.Codes.NORMAL, error?.message ?: ""))
        closed(current, error)
    }

    /** Sends an invocation of hub method [method] with the one argument [data], written by [codec]. */
    suspend fun f(method: String, data: Any?, codec: SerializationStrategy<Any?>) {
        val current = session
        if (current == null || state.value != g0_2.CONNECTED) {
            throw IllegalStateException("Cannot send data if the connection is not in the 'Connected' State.")
        }
        val message = buildJsonObject {
            put("type", 1)
            put("target", method)
            put("arguments", JsonArray(listOf(json.encodeToJsonElement(codec, data))))
        }
        m.j(t1_2.DEBUG, "Sending invocation: $method", null)
        current.send(Frame.Text("$message$RS"))
    }

    private suspend fun read(current: DefaultClientWebSocketSession) {
        var error: Throwable? = null
        try {
            for (frame in current.incoming) {
                if (frame !is Frame.Text) continue
                for (record in frame.readText().split(RS)) {
                    if (record.isNotBlank()) dispatch(json.parseToJsonElement(record).jsonObject)
                }
            }
        } catch (e: Throwable) {
            error = e
        }
        closed(current, error)
    }

    private suspend fun dispatch(message: JsonObject) {
        when (message["type"]?.jsonPrimitive?.int) {
            1 -> invocations.emit(
                g1_2(
                    message["target"]!!.jsonPrimitive.content,
                    message["arguments"] as? JsonArray ?: JsonArray(emptyList()),
                    (message["invocationId"] as? JsonPrimitive)?.content,
                ),
            )
            6 -> Unit
            7 -> m.j(t1_2.INFO, "Server closed the connection: ${message["error"] ?: ""}", null)
            else -> m.j(t1_2.DEBUG, "Ignored hub message: $message", null)
        }
    }

    private fun closed(current: DefaultClientWebSocketSession, error: Throwable?) {
        synchronized(this) {
            if (session !== current) return
            session = null
            pinger?.cancel()
            pinger = null
            reader?.cancel()
            reader = null
            state.value = g0_2.DISCONNECTED
        }
        events(if (error == null) t1_2.INFO else t1_2.ERROR, "Hub connection closed", error)
    }

    /** ws(s) URL of the hub, after negotiation unless the options skip it. */
    private suspend fun socketUrl(): String {
        var target = url
        if (!options.skipNegotiation) {
            val negotiateUrl = target.substringBefore('?') + "/negotiate?negotiateVersion=1" +
                (target.substringAfter('?', "").takeIf { it.isNotEmpty() }?.let { "&$it" } ?: "")
            val reply = client.post(negotiateUrl) { extraHeaders.forEach { (k, v) -> header(k, v) } }.bodyAsText()
            val negotiation = json.parseToJsonElement(reply).jsonObject
            negotiation["error"]?.let { throw IllegalStateException(it.jsonPrimitive.content) }
            val token = (negotiation["connectionToken"] ?: negotiation["connectionId"])?.jsonPrimitive?.content
            if (token != null) target += (if ('?' in target) "&" else "?") + "id=$token"
        }
        return when {
            target.startsWith("https://") -> "wss://" + target.removePrefix("https://")
            target.startsWith("http://") -> "ws://" + target.removePrefix("http://")
            else -> target
        }
    }

    private companion object {
        /** Record separator that ends every message of the JSON hub protocol. */
        const val RS = "\u001e"

        /** Interval of the keep-alive ping messages. */
        const val KEEP_ALIVE_MILLIS = 15_000L
    }
}
