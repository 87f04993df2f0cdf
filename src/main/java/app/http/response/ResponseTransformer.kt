/*
 * Wraps a response in an HttpResponseContainer only when the request carried byte content and was
 * not flagged to skip, and when the status and content type match the expected pair.
 */
package app.http.response

import io.ktor.util.Attributes
import container.ByteContent
import container.ClientAttributes
import io.ktor.client.statement.HttpResponseContainer
import coroutines.CoroutineContextBase
import errors.ErrorFactory
import app.dispatch.ContentTypes2
import io.ktor.http.HttpStatusCode
import app.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import requestcontext.RequestContext
import requestdata.RequestData
import util.ResultUtils

public class ResponseTransformer :
    ResponseAdapter {

    override fun transformResponse(
        data: RequestData,
        errorCode: HttpStatusCode,
        context: RequestContext,
        responseBody: ByteReadChannel,
        content: OutgoingContent,
        callContext: CoroutineContextBase
    ): HttpResponseContainer? {
        val contentTypeValue = ErrorFactory.headerValue(context, "Content-Type")
        // A missing Content-Type header leaves contentType null, so the accepted-status branch
        // fails and only the fallback status can pass.
        val contentType = contentTypeValue?.let { ResultUtils.parseContentType(it) }
        // Only byte bodies that are not marked to be skipped are adapted.
        return context.takeIf {
            (data.body as OutgoingContent) is ByteContent &&
                (data.attributes as Attributes).getOrNull(ClientAttributes.skipKey) != true &&
                (errorCode == HttpStatusCode.acceptedStatus && contentType?.baseType() == ContentTypes2.expectedType ||
                    errorCode == HttpStatusCode.fallbackStatus)
        }?.let {
            // When any check fails, null is returned instead of a container. A content argument
            // that is not ByteContent throws here.
            HttpResponseContainer(content as ByteContent, responseBody)
        }
    }
}
