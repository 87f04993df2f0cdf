package com.ralvovio.plugins.network

import androidx.annotation.Keep
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes each request on through the chain unchanged.
 */
@Keep
class PlutoInterceptor : Interceptor {

    /**
     * This cast throws unless the chain is a RealInterceptorChain.
     */
    override fun intercept(chain: Chain): Response {
        val listBuilder = chain as RealInterceptorChain
        val request = listBuilder.request()
        return listBuilder.proceed(request)
    }
}
