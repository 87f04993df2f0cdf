/*
 * Turns a Ktor response into a WebView WebResourceResponse by reading the whole body into memory.
 * The MIME type and encoding come from shared references, read when resume runs rather than at
 * construction.
 */
package cz.pridador.base.web.util

import android.webkit.WebResourceResponse

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes

import java.io.ByteArrayInputStream

import kotlin.jvm.internal.Ref

class ResourceResponseCoroutine(
    private val response: HttpResponse,
    private val mimeType: Ref.ObjectRef<String>,
    private val encoding: Ref.ObjectRef<String>,
    private val headers: Map<String, String>
) {

    suspend fun resume(): WebResourceResponse {
        // Suspends until the full body has been read.
        val bytes = this.response.readBytes()
        val finalMimeType = this.mimeType.element
        val finalEncoding = this.encoding.element
        val statusCode = this.response.status.value
        // Fall back to a fixed reason phrase when the status has none
        val reason = this.response.status.description.ifEmpty { "Default message for loading web resource via Ktor" }
        // An empty body is passed on without a stream
        val data = if (bytes.isNotEmpty()) ByteArrayInputStream(bytes) else null

        // The platform constructor throws for an empty reason phrase, which the fallback avoids.
        // For example, a 204 with no bytes yields null data.
        return WebResourceResponse(
            finalMimeType,
            finalEncoding,
            statusCode,
            reason,
            headers,
            data,
        )
    }

}
