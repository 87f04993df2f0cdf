@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package callsteps

import io.ktor.client.content.ObservableContent
import io.ktor.client.content.ProgressListener
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import kotlin.coroutines.Continuation

/**
 * Upload step of the body progress plugin (app.modules.ModuleDefinition kind 24, after-render hook):
 * a request that carries an upload progress listener gets its rendered body wrapped so that the
 * listener sees every chunk sent; any other request keeps its body (null). [arity] and [kind] are
 * the merged lambda's arity and index (3, 3).
 */
class RequestStep(
    private val arity: Int,
    private val kind: Int,
    private val completion: Continuation<Any?>?,
) : suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent? {

    override suspend fun invoke(request: HttpRequestBuilder, content: OutgoingContent): OutgoingContent? {
        val listener = request.attributes.getOrNull(UploadProgressListenerAttributeKey) ?: return null
        return ObservableContent(content, request.executionContext, listener)
    }

    private companion object {
        // The key that HttpRequestBuilder.onUpload stores the listener under (equal by name and type).
        val UploadProgressListenerAttributeKey = AttributeKey<ProgressListener>("UploadProgressListenerAttributeKey")
    }
}
