package clientplugins

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.http.withCharset
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

/**
 * Render step of the plain-text plugin (app.modules.ModuleDefinition kind 28): every request gets
 * the Accept-Charset header [acceptCharsetHeader] unless it set one; a String body of a request
 * without a content type or with text/plain is sent as text in the request's charset, else in
 * [requestCharset]. Other bodies are left to other steps (null). [kind] is the merged index (0).
 */
class RenderRequestStep(
    private val acceptCharsetHeader: String,
    private val requestCharset: Charset,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (HttpRequestBuilder, Any) -> OutgoingContent? {

    override suspend fun invoke(request: HttpRequestBuilder, content: Any): OutgoingContent? {
        if (request.headers[HttpHeaders.AcceptCharset] == null) {
            request.headers[HttpHeaders.AcceptCharset] = acceptCharsetHeader
        }
        if (content !is String) return null
        val requestContentType = request.contentType()
        if (requestContentType != null && requestContentType.contentType != ContentType.Text.Plain.contentType) {
            return null
        }
        val contentType = requestContentType ?: ContentType.Text.Plain
        val charset = requestContentType?.charset() ?: requestCharset
        return TextContent(content, contentType.withCharset(charset))
    }
}
