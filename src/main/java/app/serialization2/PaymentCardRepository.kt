/*
 * Sends requests to a caller-supplied URL through the inherited httpClient and converts failures
 * into repository exceptions: fetchBody issues a DELETE and returns the body decoded as Any, and
 * fetchPaymentCard issues a PATCH with a JSON body and decodes a PaymentCard. Both handle failures
 * the same way. A ClientRequestException has its body read as text and leniently parsed into
 * ErrorMessageResponse, then goes to a per-status mapper if one matches, otherwise to
 * createApiRepositoryException. UnknownHostException becomes NetworkConnectionUnavailable. The
 * methods share no state besides the client and can be called in any order.
 */
package app.serialization2

import api.request.BaseApi
import cz.pridador.base.paymentcard.common.model.response.PaymentCard
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import java.net.UnknownHostException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class PaymentCardRepository(client: HttpClient) : BaseApi(client) {

    /**
     * Returns the reply decoded as Any, so the runtime type is whatever the client's body
     * conversion produces for Any.
     */
    suspend fun fetchBody(barcodeUrl: String): Any {
        // This list is searched by status code further down; because it is empty, the search
        // always yields null and the generic exception is thrown.
        val errorMappers: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>> = emptyList()
        // The outer try catches a host lookup failure from the request itself, which the inner
        // catch does not handle.
        try {
            try {
                val response = httpClient.delete {
                    method = HttpMethod.Delete
                    url(barcodeUrl)
                }
                return response.body<Any>()
            } catch (e: ClientRequestException) {
                // The body is read once as text so that the same string can be parsed here and
                // passed unchanged to a mapper.
                val responseText = e.response.bodyAsText()
                val json = Json { ignoreUnknownKeys = true }
                // runCatching turns a malformed or non-JSON error body into null, so a parse
                // failure cannot hide the HTTP error.
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), responseText)
                }.getOrNull()
                // A factory registered for the status code takes precedence over the generic exception
                val mapper = errorMappers.firstOrNull { it.first == e.response.status.value }?.second
                if (mapper != null) {
                    throw mapper(e.response.status.description, responseText, errorResponse)
                }
                // A 404 whose body is {"message":"Card not found"} gives status 404, that message
                // and the request URL; an unparseable body falls back to the status description,
                // such as "Not Found".
                throw createApiRepositoryException(
                    e.response.status.value,
                    errorResponse?.message ?: e.response.status.description,
                    e.response.request.url.toString(),
                )
            }
        } catch (e: UnknownHostException) {
            // A host that cannot be resolved is reported as a network connection failure, using
            // the fixed argument 0.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    /**
     * Builds the request and handles errors exactly as fetchBody does, except that it uses PATCH
     * with a body and returns a typed result.
     */
    suspend fun fetchPaymentCard(
        barcodeUrl: String,
        requestParams: JsonElement?,
    ): PaymentCard {
        val errorMappers: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>> = emptyList()
        try {
            try {
                val response = httpClient.patch {
                    method = HttpMethod.Patch
                    url(barcodeUrl)
                    setBody(requestParams)
                }
                // If the reply does not match PaymentCard, the decoding error is not a
                // ClientRequestException and passes through both catches unchanged.
                return response.body<PaymentCard>()
            } catch (e: ClientRequestException) {
                val responseText = e.response.bodyAsText()
                val json = Json { ignoreUnknownKeys = true }
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), responseText)
                }.getOrNull()
                // A factory registered for the status code takes precedence over the generic exception
                val mapper = errorMappers.firstOrNull { it.first == e.response.status.value }?.second
                if (mapper != null) {
                    throw mapper(e.response.status.description, responseText, errorResponse)
                }
                throw createApiRepositoryException(
                    e.response.status.value,
                    errorResponse?.message ?: e.response.status.description,
                    e.response.request.url.toString(),
                )
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
