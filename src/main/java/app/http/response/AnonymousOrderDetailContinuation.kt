package app.http.response

import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext
import io.ktor.http.Url
import io.ktor.http.HttpMethod
import io.ktor.http.Headers
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.http.content.OutgoingContent
import io.ktor.client.request.HttpRequestData

/**
 * Exposes a captured HttpRequestData as an HttpRequest bound to the given call; each field is cast
 * once at construction, so a mismatched type fails here rather than on first use.
 */
public class AnonymousOrderDetailContinuation(
    override val call: HttpClientCall,
    data: HttpRequestData
) : HttpRequest {

    override val method: HttpMethod = data.method
    override val url: Url = data.url
    override val content: OutgoingContent = data.body
    override val headers: Headers = data.headers

    override val attributes: Attributes = data.attributes

    /**
     * Read on every access, so it always follows the call's current context.
     */
    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext

    fun create(): Headers = headers
}
