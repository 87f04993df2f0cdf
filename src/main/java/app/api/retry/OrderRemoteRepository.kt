/*
 * Fetches order data over HTTP through four suspend methods that share one pattern. Each builds a
 * GET request, sends it with the inherited httpClient and reads the body as the expected response
 * type. When sending throws Ktor's ClientRequestException, the error body is read as text, decoded
 * into ErrorMessageResponse if possible, and replaced by a thrown exception, either from a handler
 * matched by status code or from createApiRepositoryException. UnknownHostException becomes
 * ApiRepositoryException.NetworkConnectionUnavailable, and only getOrderDetail accepts
 * caller-supplied handlers.
 */
package app.api.retry

import api.request.BaseApi
import cz.pridador.base.api.order.api.model.response.AnonymousOrderDetail
import cz.pridador.base.api.order.api.model.response.OrderDetail
import cz.pridador.base.api.order.api.model.response.OrderQuestionsResponse
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

/**
 * Holds no state of its own, and every method sends its request through the client handed to
 * BaseApi.
 */
class OrderRemoteRepository(httpClient: HttpClient) : BaseApi(httpClient) {

    /**
     * [errorHandlers] maps an HTTP status code to a factory of the exception thrown for it.
     */
    suspend fun getOrderDetail(
        userId: Int,
        orderCode: String,
        now: Boolean,
        errorHandlers: List<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>
    ): OrderDetail {
        // The outer try also catches an UnknownHostException raised inside the inner catch block,
        // so host-lookup failures are mapped in one place.
        return try {
            try {
                val request = HttpRequestBuilder().apply {
                    // Path segments are inserted as given, e.g. userId 5 and orderCode "A1" give
                    // /api/users/5/v1/orders/A1.
                    url("/api/users/$userId/v1/orders/$orderCode")
                    if (now) {
                        // The query flag is added only when now is true, which makes the example
                        // /api/users/5/v1/orders/A1?initialCreated=1.
                        url.parameters.append("initialCreated", "1")
                    }
                    method = HttpMethod.Get
                }
                // The cast to non-null OrderDetail means the caller receives either a value or an
                // exception, never null.
                HttpStatement(request, httpClient).execute().let { response ->
                    response.call.bodyNullable(typeInfo<OrderDetail>()) as OrderDetail
                }
            } catch (e: ClientRequestException) {
                // The raw error body is read first because both the matched handler and the
                // fallback message depend on it.
                val errorBody = e.response.bodyAsText()
                val json = Json { ignoreUnknownKeys = true }
                // runCatching turns any decoding failure, such as an empty or non-JSON body, into
                // null. The original status is then still reported, and ignoreUnknownKeys lets
                // extra fields be skipped.
                val errorMessage = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
                }.getOrNull()
                // The earliest entry with the status code wins, so with two entries for 404 only
                // the first factory is used.
                val errorHandler = errorHandlers.firstOrNull { it.first == e.response.status.value }?.second
                // The factory's result is thrown here, so the fallback below runs only when no
                // handler matched.
                errorHandler?.let { throw it(e.response.status.description, errorBody, errorMessage) }
                // The server's message is preferred over the status description, e.g. a 404 with
                // an unparsable body yields "Not Found".
                throw createApiRepositoryException(
                    e.response.status.value,
                    errorMessage?.message ?: e.response.status.description,
                    e.response.request.url.host
                )
            }
        } catch (e: UnknownHostException) {
            // Raised with the argument 0 for a failed host lookup, whichever step inside the inner
            // try caused it.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    /**
     * Looks up an order by its anonymous code alone, with no user id in the path.
     */
    suspend fun getAnonymousOrderDetail(anonymousOrderCode: String): AnonymousOrderDetail {
        return try {
            try {
                val request = HttpRequestBuilder().apply {
                    url("/api/anonymous/v1/orders/$anonymousOrderCode")
                    method = HttpMethod.Get
                }
                HttpStatement(request, httpClient).execute().let { response ->
                    response.call.bodyNullable(typeInfo<AnonymousOrderDetail>()) as AnonymousOrderDetail
                }
            } catch (e: ClientRequestException) {
                val errorBody = e.response.bodyAsText()
                val json = Json { ignoreUnknownKeys = true }
                val errorMessage = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
                }.getOrNull()
                // The handler list here is empty, so errorHandler is always null and every client
                // error reaches createApiRepositoryException.
                val errorHandler = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
                    .firstOrNull { it.first == e.response.status.value }?.second
                errorHandler?.let { throw it(e.response.status.description, errorBody, errorMessage) }
                throw createApiRepositoryException(
                    e.response.status.value,
                    errorMessage?.message ?: e.response.status.description,
                    e.response.request.url.host
                )
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    /**
     * Addresses an order by both id and number, e.g. orderId "7" and orderNumber "900" request
     * /api/v1/orders/7/900.
     */
    suspend fun getOrderDetailByIdAndNumber(orderId: String, orderNumber: String): OrderDetail {
        return try {
            try {
                val request = HttpRequestBuilder().apply {
                    url("/api/v1/orders/$orderId/$orderNumber")
                    method = HttpMethod.Get
                }
                HttpStatement(request, httpClient).execute().let { response ->
                    response.call.bodyNullable(typeInfo<OrderDetail>()) as OrderDetail
                }
            } catch (e: ClientRequestException) {
                val errorBody = e.response.bodyAsText()
                val json = Json { ignoreUnknownKeys = true }
                val errorMessage = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
                }.getOrNull()
                val errorHandler = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
                    .firstOrNull { it.first == e.response.status.value }?.second
                errorHandler?.let { throw it(e.response.status.description, errorBody, errorMessage) }
                throw createApiRepositoryException(
                    e.response.status.value,
                    errorMessage?.message ?: e.response.status.description,
                    e.response.request.url.host
                )
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    /**
     * Takes no arguments and requests the helpdesk question list, using the same empty-handler
     * error path as the two methods above.
     */
    suspend fun getOrderQuestions(): OrderQuestionsResponse {
        return try {
            try {
                val request = HttpRequestBuilder().apply {
                    url("/api/orders/v1/helpdesk/questions")
                    method = HttpMethod.Get
                }
                HttpStatement(request, httpClient).execute().let { response ->
                    response.call.bodyNullable(typeInfo<OrderQuestionsResponse>()) as OrderQuestionsResponse
                }
            } catch (e: ClientRequestException) {
                val errorBody = e.response.bodyAsText()
                val json = Json { ignoreUnknownKeys = true }
                val errorMessage = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
                }.getOrNull()
                val errorHandler = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
                    .firstOrNull { it.first == e.response.status.value }?.second
                errorHandler?.let { throw it(e.response.status.description, errorBody, errorMessage) }
                throw createApiRepositoryException(
                    e.response.status.value,
                    errorMessage?.message ?: e.response.status.description,
                    e.response.request.url.host
                )
            }
        } catch (e: UnknownHostException) {
            // Only UnknownHostException is remapped, so other exceptions, such as Ktor's
            // ServerResponseException, propagate unchanged.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
