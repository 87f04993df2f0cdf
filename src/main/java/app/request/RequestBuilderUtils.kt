package app.request

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

/**
 * Request helpers of the SSE transport (coroutines3.NetworkClient): the transport's fixed headers
 * go on every request it builds.
 */
object RequestBuilderUtils {

    /** Appends each entry of [headers] to [builder]'s headers; a null map adds none. */
    fun setHeaders(builder: HttpRequestBuilder, headers: Map<*, *>?) {
        if (headers == null) return
        for ((key, value) in headers.entries) {
            builder.header(key.toString(), value)
        }
    }
}
