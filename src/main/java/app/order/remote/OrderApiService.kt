/*
 * Wraps the order and checkout endpoints as suspend calls. Each call sends one GET or POST through
 * the inherited httpClient and decodes the response body into a typed model. Every method handles
 * errors in two layers. The inner catch turns a ClientRequestException, Ktor's exception for 4xx
 * responses, into a repository exception through apiError. The outer catch turns an
 * UnknownHostException into NetworkConnectionUnavailable. Because the outer try also encloses the
 * inner catch, a lookup failure while apiError reads the error body is reported as a lost
 * connection too.
 */
package app.order.remote

import api.request.BaseApi
import cz.pridador.base.api.serverconfig.api.model.BaseResponseData
import cz.pridador.base.lib.cart.common.model.response.SendOrderCompletion
import cz.pridador.base.lib.cart.summary.model.request.SendCompleteOrder
import cz.pridador.base.lib.cart.summary.model.request.SendOrderUserInfo
import cz.pridador.base.lib.cart.summary.model.response.ApproveOrder
import cz.pridador.base.lib.cart.summary.model.response.CartSummaryInfo
import cz.pridador.base.lib.cart.summary.model.response.SendOrderUserInfo as SendOrderUserInfoResponse
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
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

internal class OrderApiService(
    client: HttpClient,
) : BaseApi(client) {

    suspend fun approveOrder(): ApproveOrder {
        return try {
            try {
                httpClient.get(
                    urlString = "/services/restservice.svc/v1/approveOrder4",
                ).body<ApproveOrder>()
            } catch (e: ClientRequestException) {
                // apiError hands back a Throwable in its fallback case instead of throwing it, so
                // this throw is what raises it. No errors list is passed here, so the result is
                // always the generic exception from createApiRepositoryException.
                throw apiError(
                    exception = e,
                )
            }
        } catch (_: UnknownHostException) {
            // Only DNS lookup failures are mapped here; other IO errors such as timeouts propagate
            // unchanged.
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    suspend fun getOrderDetail(userIdHash: String?, basketId: String): AppAction? {
        return try {
            try {
                // With userIdHash "abc" the URL becomes
                // /api/users/abc/v3/payment/getOrderDetailAction. With null, the elvis below
                // inserts an empty string, which gives /api/v3/payment/getOrderDetailAction.
                val userPath = if (userIdHash != null) {
                    "users/$userIdHash/"
                } else {
                    null
                }
                httpClient.get(
                    urlString = "/api/${userPath ?: ""}v3/payment/getOrderDetailAction"
                ) {
                    parameter(
                        key = "basketId",
                        value = basketId,
                    )
                }.body<AppAction?>()
            } catch (e: ClientRequestException) {
                throw apiError(
                    exception = e,
                )
            }
        } catch (_: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    suspend fun getCartSummary(): CartSummaryInfo {
        return try {
            try {
                httpClient.get(
                    urlString = "/services/restservice.svc/v2/o3Info",
                ).body<CartSummaryInfo>()
            } catch (e: ClientRequestException) {
                throw apiError(
                    exception = e,
                )
            }
        } catch (_: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    suspend fun sendCompleteOrder(request: SendCompleteOrder): SendOrderCompletion {
        return try {
            try {
                httpClient.post {
                    method = HttpMethod.Post
                    url("/api/orders/v7/orderfinished")
                    setBody(request)
                }.body<SendOrderCompletion>()
            } catch (e: ClientRequestException) {
                throw apiError(
                    exception = e,
                )
            }
        } catch (_: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    suspend fun sendOrderUserInfo(request: SendOrderUserInfo): SendOrderUserInfoResponse {
        return try {
            try {
                httpClient.post {
                    method = HttpMethod.Post
                    url("/services/restservice.svc/v5/sendOrder3")
                    setBody(request)
                }.body<SendOrderUserInfoResponse>()
            } catch (e: ClientRequestException) {
                throw apiError(
                    exception = e,
                )
            }
        } catch (_: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    suspend fun validateLoginName(email: String): BaseResponseData {
        return try {
            try {
                httpClient.get(
                    urlString = "/services/restservice.svc/v1/validateLoginName"
                ) {
                    // The email is sent as a query parameter, which Ktor URL-encodes, so
                    // characters such as + or @ arrive intact.
                    parameter(
                        key = "email",
                        value = email
                    )
                }.body<BaseResponseData>()
            } catch (e: ClientRequestException) {
                throw apiError(
                    exception = e,
                )
            }
        } catch (_: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    // Reads the error body and maps the status code to a registered handler,
    // falling back to a generic repository exception.
    private suspend fun apiError(
        exception: ClientRequestException,
        errors: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>> = emptyList(),
    ): Throwable {
        val response = exception.response
        // The whole error body is read as text first, so the same raw string can be decoded and
        // also passed to a handler.
        val body = response.bodyAsText()
        // ignoreUnknownKeys lets decoding succeed when the error body has fields that
        // ErrorMessageResponse does not declare.
        val json = Json { ignoreUnknownKeys = true }
        // A body that is not JSON or does not fit the model gives null instead of throwing, so an
        // HTML error page still produces an error result.
        val errorResponse = runCatching {
            json.decodeFromString(ErrorMessageResponse.serializer(), body)
        }.getOrNull()
        // Only the first entry whose code equals the status is used. A null handler in that entry
        // falls through to the default.
        val handler = errors.firstOrNull { it.first == response.status.value }?.second
        if (handler != null) {
            throw handler(response.status.description, body, errorResponse)
        }
        // A 404 whose body decodes to message "Order not found" yields 404, that message and the
        // request URL. If decoding failed or message is null, the status description, such as "Not
        // Found", is used instead.
        return createApiRepositoryException(
            response.status.value,
            errorResponse?.message ?: response.status.description,
            response.request.url.toString(),
        )
    }

}
