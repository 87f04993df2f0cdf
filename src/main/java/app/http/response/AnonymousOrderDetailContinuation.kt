package app.http.response

import io.ktor.util.Attributes
import coroutines.CoroutineContextBase
import app.dispatch.AuthUri
import app.dispatch.ContentTypes
import app.dispatch.HeaderList
import app.dispatch.Headers
import httpcall.HttpCall
import app.http.content.OutgoingContent
import requestdata.RequestData

/**
 * Exposes a captured RequestData as a ClientRequest bound to the given call; each field is cast
 * once at construction, so a mismatched type fails here rather than on first use.
 */
public class AnonymousOrderDetailContinuation(
    override val call: HttpCall,
    data: RequestData
) : ClientRequest {

    override val method: ContentTypes = data.method as ContentTypes
    override val url: AuthUri = data.url as AuthUri
    override val content: OutgoingContent = data.body as OutgoingContent
    public val headers: Headers = data.headers as Headers

    override val attributes: Attributes = data.attributes as Attributes

    /**
     * Read on every access, so it always follows the call's current context.
     */
    override val coroutineContext: CoroutineContextBase
        get() = call.coroutineContext

    override fun create(): HeaderList = headers
}
