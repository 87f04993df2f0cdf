package cz.pridador.base.api.intercept.api.model

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder

/**
 * One step of the HTTP client's send chain: it gets the [Sender] of the rest of the chain and the
 * request, and returns the call, after changing the request, the response or both. Being the same
 * function type as HttpSend's interceptor, an instance is installed with HttpSend.intercept as is.
 */
interface KtorInterceptor : suspend (Sender, HttpRequestBuilder) -> HttpClientCall
