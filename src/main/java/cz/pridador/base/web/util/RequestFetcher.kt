package cz.pridador.base.web.util

import android.webkit.WebResourceRequest

import b01.t0_2

import kotlin.jvm.internal.Ref

import kz0.a_2

import wz0.e_2

import yz0.g_2

class RequestFetcher(
    private val source: a_2,
    private val request: WebResourceRequest,
    private val urlRef: Ref.ObjectRef<String>
) {

    /**
     * Method and headers come from the WebView request, but the URL comes from urlRef rather than
     * request.url.
     */
    suspend fun fetch(): Any? {
        val requestBuilder = e_2()
        requestBuilder.q(UrlBuilder(urlRef))
        requestBuilder.n(t0_2(request.method))

        // Copy the WebView request's headers onto the outgoing request
        request.requestHeaders.forEach { requestBuilder.a().n(it.key, it.value) }

        return g_2(requestBuilder, source).c()
    }

}
