/*
 * Wraps two remote calls on the client held by BaseApi: a product lookup by EAN, sent as a POST
 * body, and an anonymous order fetch by invoice number, sent as a GET query parameter. Both
 * methods decode a successful body straight into their response type and share one error path. On
 * a ClientRequestException the response body is read as text, decoded into ErrorMessageResponse
 * where possible, and rethrown as an ApiRepositoryException with the status code, a message and
 * the request URL. An UnknownHostException becomes NetworkConnectionUnavailable.
 */
package app.api.client

import api.request.BaseApi
import cz.pridador.base.api.order.api.model.response.AnonymousOrderDetail
import cz.pridador.base.lib.vision.model.request.ProductByEanRequest
import cz.pridador.base.lib.vision.model.response.ProductDetailEanResponse
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

class ProductOrderApi(client: HttpClient) : BaseApi(client) {

    suspend fun fetchProductByEan(payload: ProductByEanRequest?): ProductDetailEanResponse {
        // Status-specific error handlers; none are registered for this call.
        val errorHandlers = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        // The outer try catches only UnknownHostException, so exceptions thrown from the inner
        // catch pass through it unchanged.
        try {
            try {
                val response = httpClient.post {
                    method = HttpMethod.Post
                    url("/services/restservice.svc/v1/getProductByEANlist")
                    setBody(payload)
                }
                return response.body<ProductDetailEanResponse>()
            } catch (e: ClientRequestException) {
                val text = e.response.bodyAsText(Charsets.UTF_8)
                // Lenient parsing that tolerates unknown keys lets an error body with extra fields
                // still yield a message.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }
                // Any decode failure, such as a plain-text or empty body, gives null, so the
                // original HTTP status still produces an exception.
                val error = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), text)
                }.getOrNull()
                errorHandlers.firstOrNull { it.first == e.response.status.value }?.second?.let {
                    throw it(e.response.status.description, text, error)
                }
                // The message falls back to the status description, so a 404 whose body is not
                // JSON carries "Not Found".
                throw createApiRepositoryException(
                    e.response.status.value,
                    error?.message ?: e.response.status.description,
                    e.response.request.url.toString()
                )
            }
        } catch (e: UnknownHostException) {
            // Only host-resolution failures map here; other I/O errors reach the caller unwrapped.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    suspend fun fetchAnonymousOrder(invoiceNumber: String): AnonymousOrderDetail {
        // Status-specific error handlers; none are registered for this call.
        val errorHandlers = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        try {
            try {
                // The path is relative, so the final address depends on how the client's default
                // request is configured.
                val response = httpClient.get("/api/anonymous/v1/orders") {
                    parameter("invoiceNumber", invoiceNumber)
                }
                return response.body<AnonymousOrderDetail>()
            } catch (e: ClientRequestException) {
                val text = e.response.bodyAsText(Charsets.UTF_8)
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }
                val error = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), text)
                }.getOrNull()
                errorHandlers.firstOrNull { it.first == e.response.status.value }?.second?.let {
                    throw it(e.response.status.description, text, error)
                }
                // The URL passed is that of the failed request, including the invoiceNumber query
                // parameter.
                throw createApiRepositoryException(
                    e.response.status.value,
                    error?.message ?: e.response.status.description,
                    e.response.request.url.toString()
                )
            }
        } catch (e: UnknownHostException) {
            // Same mapping as in fetchProductByEan: only an unresolvable host becomes a
            // connection-unavailable error.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
