/*
 * Replays a WebView request through a Ktor client, taking the URL from a shared reference and the
 * method and headers from the request.
 */
package cz.pridador.base.web.util

import android.webkit.WebResourceRequest

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlin.jvm.internal.Ref




class RequestFetcher(
    private val source: HttpClient,
    private val request: WebResourceRequest,
    private val urlRef: Ref.ObjectRef<String>
) {

    suspend fun fetch(): Any? {
        val requestBuilder = HttpRequestBuilder()
        // The URL string is read from urlRef during this call, so it must already be set.
        requestBuilder.url(UrlBuilder(urlRef))
        requestBuilder.method = HttpMethod(request.method)

        // Copy the WebView request's headers onto the outgoing request
        request.requestHeaders.forEach { requestBuilder.headers.append(it.key, it.value) }

        return HttpStatement(requestBuilder, source).execute()
    }

}
