/*
 * Implements a config source over HTTP. connect stores the URL, sends a GET with a timestamp
 * parameter, marks the transport connected and launches a background task in an IO scope. send
 * POSTs raw bytes to the stored URL while connected. disconnect sends a DELETE once and then
 * cancels the scope. incoming exposes the shared channel as a read-only flow. connect must run
 * first, because send and disconnect rely on the URL it sets.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package transport

import app.bundle.BundleDecoder
import kotlin.time.Clock.System
import app.config9.ConfigSource
import app.di16.CoroutineBuilders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.flow.Flow
import app.flow3.ReadOnlyFlow
import app.flow3.SharedChannel
import app.flow3.sharedFlow
import io.ktor.client.HttpClient
import app.http.content.OutgoingContent
import io.ktor.client.request.HttpRequestBuilder
import app.http.response.setUrl
import app.review.submit.ResumableTask
import kotlinx.coroutines.Dispatchers
import io.ktor.util.reflect.TypeInfo
import app.ui2.StyleUtils
import io.ktor.client.statement.HttpStatement
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A config source that connects to a server via HTTP
 */
class ClientTransport(
    private val headers: Map<String, String>,
    private val client: HttpClient
): ConfigSource {
    @Volatile
    private var started: Boolean = false

    @Volatile
    private var connected: Boolean = false
    /**
     * Combines a fresh job with Dispatchers.IO, so cancelling this scope in disconnect stops the
     * task launched by connect.
     */
    private val scope = CoroutineBuilders.createScope(
        BundleDecoder.combine(
            CoroutineBuilders.newJob(),
            Dispatchers.IO
        )
    )
    private val channel: SharedChannel<String> = sharedFlow(0, 7, null)
    private lateinit var url: String

    override fun incoming(): Flow<String> = ReadOnlyFlow(channel)

    override suspend fun disconnect() {
        // Only the first call proceeds. Later calls return at once, even if the first one failed.
        if (this.started) return
        this.started = true
        // Cleared before the request, so send is refused from here on, even if the DELETE throws.
        this.connected = false
        try {
            val client = this.client

            val builder = HttpRequestBuilder()

            val method = HttpMethod.Delete

            builder.method = method
            // If connect never ran, reading the uninitialized url throws here, and the catch below
            // still cancels the scope.
            builder.setUrl(this.url)
            StyleUtils.setHeaders(builder, this.headers)

            builder.method = method

            val statement = HttpStatement(builder, client)
            statement.executeRequest()

        } catch (error: Throwable) {
            // The scope is cancelled on failure too, and the error is rethrown to the caller.
            CoroutineBuilders.cancel(this.scope, null)
            throw error
        }
        CoroutineBuilders.cancel(this.scope, null)
    }

    override suspend fun send(data: ByteArray) {
        // Requires a successful connect and no disconnect since then.
        if (!connected) throw IllegalStateException("Cannot send unless the transport is active")

        val client: HttpClient = this.client

        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.Post

        builder.setUrl(this.url)
        StyleUtils.setHeaders(builder, this.headers)

        if ((data as Any) is OutgoingContent) {
            builder.body = data
            builder.bodyType = null
        } else {
            // Byte arrays carry explicit type info so the client knows the body type. If typeOf
            // fails, the KType stays null.
            builder.body = data
            val kClass = ByteArray::class
            var type: KType? = null
            try {
                type = typeOf<ByteArray>()
            } catch (_: Throwable) {
            }
            builder.bodyType = TypeInfo(kClass, type)
        }

        builder.method = HttpMethod.Post

        val statement = HttpStatement(builder, client)
        statement.executeRequest()
    }

    override suspend fun connect(url: String) {
        this.url = url;
        val client = this.client

        // Only the GET gets the timestamp. A URL ending in ?id=1 becomes ?id=1&_= followed by the
        // current epoch milliseconds. send and disconnect use the bare URL.
        val requestUrl = buildUrl()
        val builder = HttpRequestBuilder()

        builder.setUrl(requestUrl)
        StyleUtils.setHeaders(builder, this.headers)

        builder.method = HttpMethod.Get
        val statement = HttpStatement(builder, client)
        val response = statement.executeRequest()

        // Any status other than 200, including other 2xx codes, throws and leaves connected false.
        if(response.status != HttpStatusCode.OK) {
            throw RuntimeException("Failed to connect.")
        }

        this.connected = true

        // The task is launched only after connected is set, so it starts with the transport
        // already active.
        CoroutineBuilders.launch(scope, null, ResumableTask(this, null, 29), 3)
    }

    private fun buildUrl(): String {
        val sb = StringBuilder()
        sb.append(this.url)
            .append("&_=")
            .append(System.now().toEpochMilliseconds())
        return sb.toString()
    }
}
