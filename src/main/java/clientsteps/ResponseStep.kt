@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package clientsteps

import io.ktor.client.content.ProgressListener
import io.ktor.client.plugins.withObservableDownload
import io.ktor.client.statement.HttpResponse
import io.ktor.util.AttributeKey
import kotlin.coroutines.Continuation

/**
 * Download step of the body progress plugin (app.modules.ModuleDefinition kind 24, after-receive
 * hook): a response whose request carries a download progress listener is replaced by one whose
 * body reports its progress to that listener; any other response is kept (null). [arity] and
 * [kind] are the merged lambda's arity and index (2, 4).
 */
class ResponseStep(
    private val arity: Int,
    private val kind: Int,
    private val completion: Continuation<Any?>?,
) : suspend (HttpResponse) -> HttpResponse? {

    override suspend fun invoke(response: HttpResponse): HttpResponse? {
        val listener = response.call.request.attributes.getOrNull(DownloadProgressListenerAttributeKey) ?: return null
        return response.withObservableDownload(listener)
    }

    private companion object {
        // The key that HttpRequestBuilder.onDownload stores the listener under (equal by name and type).
        val DownloadProgressListenerAttributeKey = AttributeKey<ProgressListener>("DownloadProgressListenerAttributeKey")
    }
}
