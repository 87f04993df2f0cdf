/*
 * Wraps two after-order payment endpoints on the inherited httpClient and decodes each successful
 * response straight into the method's declared return type. Both methods share one error path. A
 * 4xx ClientRequestException has its body read and optionally parsed as ErrorMessageResponse. It
 * is then checked against a per-call handler list, and otherwise becomes an exception from
 * createApiRepositoryException carrying the status code, a message and the request URL. An
 * UnknownHostException raised inside either try block becomes NetworkConnectionUnavailable.
 */
package app.payment.api

import api.request.BaseApi
import cz.pridador.base.lib.payment.model.afterorder.request.AfterOrderRequestBody
import cz.pridador.base.lib.payment.model.afterorder.response.AfterOrderPaymentsResponse
import cz.pridador.base.lib.payment.model.afterorder.response.OrderPaymentResponse
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

/**
 * Api for after order payments.
 *
 * @param client Client used for network requests.
 */
@Suppress("ThrowsCount")
class AfterOrderPaymentApi(client: HttpClient) : BaseApi(client) {

    /**
     * Posts the given [AfterOrderRequestBody] and returns the resulting order payment.
     */
    suspend fun fetchAfterOrderPayment(body: AfterOrderRequestBody?): OrderPaymentResponse {
        // Status-specific error handlers; none are registered for this call.
        val errors = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
        // The outer try also covers the inner catch block, so a host lookup failure while reading
        // the error body maps the same way.
        try {
            try {
                // The response type is inferred from the method's return type, so body()
                // deserializes into OrderPaymentResponse.
                return httpClient.post {
                    method = HttpMethod.Post
                    url("/api/orders/v4/afterOrderPayment")
                    setBody(body)
                }.body()
            } catch (e: ClientRequestException) {
                val status = e.response.status
                // The raw body is read once here; it feeds both the JSON parse and any matching
                // handler.
                val message = e.response.bodyAsText()
                // Json(Json.Default, ...) copies the default configuration and then applies the
                // JsonSettings builder action.
                val json = Json(Json.Default, JsonSettings.VARIANT_0)
                // The error body may not be JSON or may not match the model; a failed parse yields
                // null instead of hiding the original status.
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), message)
                }.getOrNull()
                // The first entry whose code equals the status wins, so any later duplicate for
                // the same code is never used.
                val handler = errors.firstOrNull { it.first == status.value }?.second
                if (handler != null) {
                    throw handler(status.description, message, errorResponse)
                }
                // The message falls back to the status description; for example, a 404 whose body
                // is plain text fails to parse and gives "Not Found".
                throw createApiRepositoryException(
                    status.value,
                    errorResponse?.message ?: status.description,
                    e.response.request.url.toString()
                )
            }
        } catch (_: UnknownHostException) {
            // Exception types other than these two propagate to the caller unchanged.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    /**
     * Fetches all after-order payments for the given after-order-payment Id and order Id.
     */
    suspend fun fetchAfterOrderPayments(
        afterOrderPaymentsId: String,
        orderId: String
    ): AfterOrderPaymentsResponse {
        // Status-specific error handlers; none are registered for this call.
        val errors = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
        try {
            try {
                // Both ids are placed verbatim as consecutive path segments, with
                // afterOrderPaymentsId first.
                return httpClient.get(
                    "/services/restservice.svc/v2/getafterorderpayments/$afterOrderPaymentsId/$orderId"
                ).body()
            } catch (e: ClientRequestException) {
                val status = e.response.status
                val message = e.response.bodyAsText()
                // Error handling matches fetchAfterOrderPayment, except that the parser is
                // configured with VARIANT_1.
                val json = Json(Json.Default, JsonSettings.VARIANT_1)
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), message)
                }.getOrNull()
                val handler = errors.firstOrNull { it.first == status.value }?.second
                if (handler != null) {
                    throw handler(status.description, message, errorResponse)
                }
                throw createApiRepositoryException(
                    status.value,
                    errorResponse?.message ?: status.description,
                    e.response.request.url.toString()
                )
            }
        } catch (_: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
