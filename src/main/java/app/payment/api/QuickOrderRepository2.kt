/*
 * Wraps the quick-order HTTP endpoints in suspend calls that return decoded response models and
 * turn client and host-lookup failures into repository exceptions. Each method builds one request
 * on the client held by BaseApi and decodes the body. 4xx client errors go through toApiException,
 * and unresolved hosts become NetworkConnectionUnavailable. The summary is fetched by GET. Both
 * submit calls POST a SubmitQuickOrder body and differ only in the model they decode.
 */
package app.payment.api

import api.request.BaseApi
import cz.pridador.base.lib.payment.model.quickorder.request.SubmitQuickOrder
import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderCreated
import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderSummary
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import java.net.UnknownHostException

/**
 * 快速下单 API 仓库
 */
class QuickOrderRepository2(httpClient: HttpClient) : BaseApi(httpClient) {

    /**
     * 获取快速下单页面摘要信息
     * @param userId 用户ID
     * @param commodities 快速下单商品信息
     * @return 快速下单页面摘要
     * @throws ApiRepositoryException 业务
     */
    suspend fun getQuickOrderSummary(
        userId: String,
        commodities: String,
        pgrik: String?,
        ucik: String?
    ): QuickOrderSummary {
        // The outer catch sees only UnknownHostException; the exception rethrown by the inner
        // catch is another type and passes through, as does any other failure.
        return try {
            try {
                val response = httpClient.request {
                    url("/api/users/${userId}/v1/quickOrder/summary/commodities/${commodities}")
                    // orEmpty keeps both query keys on the URL when the caller passes null,
                    // sending them with an empty value.
                    parameter("pgrik", pgrik.orEmpty())
                    parameter("ucik", ucik.orEmpty())
                    method = HttpMethod.Get
                }
                // Decoding errors are neither caught type, so they reach the caller unchanged.
                response.body<QuickOrderSummary>()
            } catch (err: ClientRequestException) {
                // No status mappings are passed, so the result always comes from
                // createApiRepositoryException.
                throw err.toApiException()
            }
        } catch (err: UnknownHostException) {
            // A host that cannot be resolved is reported as a missing connection rather than as an
            // HTTP error.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    /**
     * 提交快速下单
     * @param userId 请求地址
     * @param body 快速下单订单信息
     * @return 快速下单提交结果
     * @throws ApiRepositoryException 业务
     */
    suspend fun submitQuickOrder(userId: String, body: SubmitQuickOrder): QuickOrderCreated {
        return try {
            try {
                val response = httpClient.request {
                    method = HttpMethod.Post
                    // The userId argument serves as the request address, as its documentation
                    // says, so callers pass the endpoint path here.
                    url(userId)
                    setBody(body)
                    method = HttpMethod.Post
                }
                response.body<QuickOrderCreated>()
            } catch (err: ClientRequestException) {
                throw err.toApiException()
            }
        } catch (err: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    /**
     * 提交快速下单信息并获取摘要
     * @param userId 请求地址
     * @param body 快速下单订单商品信息
     * @return 快速下单摘要信息
     * @throws ApiRepositoryException 业务
     */
    suspend fun submitQuickOrderForSummary(userId: String, body: SubmitQuickOrder): QuickOrderSummary {
        return try {
            try {
                val response = httpClient.request {
                    method = HttpMethod.Post
                    url(userId)
                    setBody(body)
                    method = HttpMethod.Post
                }
                // Up to this point the request matches submitQuickOrder; only the model decoded
                // here differs.
                response.body<QuickOrderSummary>()
            } catch (err: ClientRequestException) {
                throw err.toApiException()
            }
        } catch (err: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

}

/**
 * 将 HTTP 客户端错误转换为仓库异常：
 * 先按状态码查找映射，否则根据错误响应体中的消息（或状态描述）创建异常。
 */
private suspend fun ClientRequestException.toApiException(
    errorMappings: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>> = emptyList()
): Throwable {
    val text = response.bodyAsText()
    val json = Json { ignoreUnknownKeys = true }
    // runCatching turns a body that is not a valid ErrorMessageResponse, such as plain text, into
    // null instead of a second exception.
    val error = runCatching { json.decodeFromString(ErrorMessageResponse.serializer(), text) }.getOrNull()
    // The first pair whose code equals the status wins; if its handler is null, no mapping is
    // applied.
    val mapped = errorMappings.find { it.first == response.status.value }?.second
    if (mapped != null) {
        return mapped(response.status.description, text, error)
    }
    // Example: a 404 whose body does not parse leaves error null, so the message falls back to the
    // status description "Not Found", passed with code 404 and the request URL.
    return createApiRepositoryException(
        response.status.value,
        error?.message ?: response.status.description,
        response.request.url.toString()
    )
}
