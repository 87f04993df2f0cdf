/*
 * Wraps four delivery and payment REST endpoints in suspend functions. Each one builds a Ktor
 * request on the httpClient inherited from BaseApi, executes it and deserializes the body into the
 * function's return type. All four share one error path: a ClientRequestException, which Ktor uses
 * for 4xx responses, has its body read and leniently parsed as ErrorMessageResponse, then rethrown
 * either through a per-status handler list or through createApiRepositoryException. An
 * unresolvable host becomes NetworkConnectionUnavailable. The class keeps no state besides the
 * client, so calls need no particular order as far as this code shows.
 */
package app.delivery.payment3

import api.request.BaseApi
import cz.pridador.base.api.serverconfig.api.model.BaseResponseData
import cz.pridador.base.lib.deliverypayment.model.request.association.DeliveryPaymentAssociation
import cz.pridador.base.lib.deliverypayment.model.request.send.SelectedDeliveryPayment
import cz.pridador.base.lib.deliverypayment.model.response.group.DeliveryPaymentGroups
import cz.pridador.base.lib.deliverypayment.model.response.info.OrderInfo
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

/**
 * Takes only the client and hands it to BaseApi; every method reads it back as httpClient.
 */
class DeliveryPaymentRepository(
    client: HttpClient
) : BaseApi(client) {

    /**
     * Request type: Get
     * Request URL: /services/restservice.svc/v10/getDeliveryPaymentGroups
     * Parameters:
     *   param | query | `selectedDeliveryOptionId` | Int? | default: null
     *  */
    suspend fun getDeliveryPaymentGroups(
        selectedDeliveryOptionId: Int? = null
    ): DeliveryPaymentGroups {
        // The list is empty, so errorHandler is always null and every client error goes to
        // createApiRepositoryException. Adding a pair such as 404 with a factory would make a 404
        // response throw whatever that factory returns.
        val responses = listOf<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
        // The outer try catches only UnknownHostException, so a DNS failure anywhere in the call
        // maps to the offline exception. Timeouts, decoding failures and the exceptions built in
        // the inner catch propagate unchanged.
        try {
            return try {
                // body() picks its deserialization target from the declared return type, here
                // DeliveryPaymentGroups.
                HttpStatement(
                    HttpRequestBuilder().apply {
                        url("/services/restservice.svc/v10/getDeliveryPaymentGroups")
                        // Ktor's parameter skips null values, so the default sends no query
                        // string, while 7 appends selectedDeliveryOptionId=7.
                        parameter("selectedDeliveryOptionId", selectedDeliveryOptionId)
                        method = HttpMethod.Get
                    },
                    httpClient
                ).execute().body()
            } catch (ex: ClientRequestException) {
                // The raw text is kept because it feeds both the JSON decode and any custom
                // handler.
                val errorBody = ex.response.bodyAsText()
                // ignoreUnknownKeys lets an error payload with extra fields still decode into
                // ErrorMessageResponse. The Json instance is rebuilt on every failure.
                val errorJson = Json { ignoreUnknownKeys = true }
                // runCatching turns a non-JSON or mismatched error body into null, so the HTTP
                // status is still reported instead of a serialization error.
                val errorResponse = runCatching {
                    errorJson.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
                }.getOrNull()
                val statusCode = ex.response.status
                // Handlers are matched on the numeric code, and the first pair with that code
                // wins.
                val errorHandler = responses.firstOrNull { it.first == statusCode.value }?.second

                when {
                    // A handler gets the status description, the raw body and the parsed error,
                    // which may be null. Otherwise the message prefers the server's text, so a 400
                    // with an unreadable body is reported as "Bad Request" along with the request
                    // URL.
                    errorHandler != null -> throw errorHandler(statusCode.description, errorBody, errorResponse)
                    else -> throw createApiRepositoryException(
                        statusCode = statusCode.value,
                        message = errorResponse?.message ?: statusCode.description,
                        url = ex.response.request.url.toString()
                    )
                }
            }
        } catch (ex: UnknownHostException) {
            // The host could not be resolved, so the device is treated as offline
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    /**
     * Request type: Post
     * Request URL: /services/restservice.svc/v4/getDeliveryAssociations
     * Parameters:
     *   unnamed | body | DeliveryPaymentAssociation? | default: null
     *  */
    suspend fun getDeliveryAssociations(
        unnamed: DeliveryPaymentAssociation? = null
    ): cz.pridador.base.lib.deliverypayment.model.response.association.DeliveryPaymentAssociation {
        // The handler list is empty here as well, so every 4xx response follows the generic
        // createApiRepositoryException path.
        val responses = listOf<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
        try {
            // The result decodes into the response-package DeliveryPaymentAssociation named in
            // full in the signature, because the imported simple name refers to the request model.
            return try {
                HttpStatement(
                    HttpRequestBuilder().apply {
                        method = HttpMethod.Post
                        url("/services/restservice.svc/v4/getDeliveryAssociations")
                        // The argument, null by default, becomes the POST body, serialized by
                        // however the client is configured.
                        setBody(unnamed)
                        method = HttpMethod.Post
                    },
                    httpClient
                ).execute().body()
            } catch (ex: ClientRequestException) {
                val errorBody = ex.response.bodyAsText()
                val errorJson = Json { ignoreUnknownKeys = true }
                val errorResponse = runCatching {
                    errorJson.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
                }.getOrNull()
                // The status comes from the failed response, and its value and description feed
                // both the handler lookup and the fallback message.
                val statusCode = ex.response.status
                val errorHandler = responses.firstOrNull { it.first == statusCode.value }?.second

                when {
                    errorHandler != null -> throw errorHandler(statusCode.description, errorBody, errorResponse)
                    else -> throw createApiRepositoryException(
                        statusCode = statusCode.value,
                        message = errorResponse?.message ?: statusCode.description,
                        url = ex.response.request.url.toString()
                    )
                }
            }
        } catch (ex: UnknownHostException) {
            // The host could not be resolved, so the device is treated as offline
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    /**
     * Request type: Get
     * Request URL: /services/restservice.svc/v8/getOrder2Info
     *  */
    suspend fun getOrderInfo(): OrderInfo {
        // The handler list is empty, so failures of this call end in createApiRepositoryException.
        val responses = listOf<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
        try {
            return try {
                // A plain GET with no parameters or body; the response decodes into OrderInfo.
                HttpStatement(
                    HttpRequestBuilder().apply {
                        url("/services/restservice.svc/v8/getOrder2Info")
                        method = HttpMethod.Get
                    },
                    httpClient
                ).execute().body()
            } catch (ex: ClientRequestException) {
                // The same error handling as the other calls: the body text is read once and
                // reused for decoding and for the handler.
                val errorBody = ex.response.bodyAsText()
                val errorJson = Json { ignoreUnknownKeys = true }
                val errorResponse = runCatching {
                    errorJson.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
                }.getOrNull()
                val statusCode = ex.response.status
                val errorHandler = responses.firstOrNull { it.first == statusCode.value }?.second

                when {
                    errorHandler != null -> throw errorHandler(statusCode.description, errorBody, errorResponse)
                    else -> throw createApiRepositoryException(
                        statusCode = statusCode.value,
                        message = errorResponse?.message ?: statusCode.description,
                        url = ex.response.request.url.toString()
                    )
                }
            }
        } catch (ex: UnknownHostException) {
            // The host could not be resolved, so the device is treated as offline
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    /**
     * Request type: Post
     * Request URL: /services/restservice.svc/v6/sendOrder2
     * Parameters:
     *   request | body | SelectedDeliveryPayment? | default: null
     *  */
    suspend fun sendOrder(
        request: SelectedDeliveryPayment? = null
    ): BaseResponseData {
        // With no handlers registered, a rejected order surfaces as the generic repository
        // exception carrying the server's message when one parses.
        val responses = listOf<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
        try {
            return try {
                // Success decodes into BaseResponseData; non-4xx failures are not caught by the
                // inner catch.
                HttpStatement(
                    HttpRequestBuilder().apply {
                        method = HttpMethod.Post
                        url("/services/restservice.svc/v6/sendOrder2")
                        // The selected delivery and payment choice is sent as the body, and a null
                        // argument is passed to setBody as it stands.
                        setBody(request)
                        method = HttpMethod.Post
                    },
                    httpClient
                ).execute().body()
            } catch (ex: ClientRequestException) {
                val errorBody = ex.response.bodyAsText()
                val errorJson = Json { ignoreUnknownKeys = true }
                val errorResponse = runCatching {
                    errorJson.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
                }.getOrNull()
                // The status is read from the response before choosing which exception to throw.
                val statusCode = ex.response.status
                val errorHandler = responses.firstOrNull { it.first == statusCode.value }?.second

                when {
                    // When no handler matches, the thrown exception carries the status code, the
                    // chosen message and the full request URL.
                    errorHandler != null -> throw errorHandler(statusCode.description, errorBody, errorResponse)
                    else -> throw createApiRepositoryException(
                        statusCode = statusCode.value,
                        message = errorResponse?.message ?: statusCode.description,
                        url = ex.response.request.url.toString()
                    )
                }
            }
        } catch (ex: UnknownHostException) {
            // The host could not be resolved, so the device is treated as offline
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

}
