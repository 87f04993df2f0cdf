/*
 * Posts an optional CostEstimate request through the inherited httpClient and decodes the reply
 * into the common-model CostEstimate. Errors are mapped in two layers. A 4xx
 * ClientRequestException becomes a repository exception built from its status and error body. An
 * UnknownHostException from either layer becomes NetworkConnectionUnavailable.
 */
package app.http3

import api.request.BaseApi
import cz.pridador.base.lib.paymentcard.model.request.CostEstimate
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

class CostEstimateFetcher(
    client: HttpClient
) : BaseApi(client) {
    suspend fun fetchCostEstimate(
        costEstimate: CostEstimate?
    ): cz.pridador.base.paymentcard.common.model.response.CostEstimate {
        // Status-specific error factories; none are registered for this endpoint.
        val errorsMapper = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        return try {
            try {
                httpClient.post("/api/orders/v1/costEstimate") {
                    setBody(costEstimate)
                }.body<cz.pridador.base.paymentcard.common.model.response.CostEstimate>()
            } catch (e: ClientRequestException) {
                val bodyAsText = e.response.bodyAsText()
                val statusCode = e.response.status
                // runCatching turns a body that is not JSON, or does not match, into null instead
                // of hiding the HTTP error. For example, a 404 with an HTML body gives null, so
                // the message below falls back to the status description "Not Found".
                val errorResponse = runCatching {
                    Json(builderAction = JsonConfigurator.JSON_CONFIG).decodeFromString<ErrorMessageResponse>(
                        deserializer = ErrorMessageResponse.serializer(),
                        string = bodyAsText
                    )
                }.getOrNull()
                // A factory whose Int matches the status code would be used first. Otherwise the
                // exception carries the code, the parsed message or the status description, and
                // the host the request went to.
                throw errorsMapper.find { statusCode.value == it.first }?.second?.invoke(
                    statusCode.description,
                    bodyAsText,
                    errorResponse
                ) ?: createApiRepositoryException(
                    statusCode.value,
                    errorResponse?.message ?: statusCode.description,
                    e.response.request.url.host
                )
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }
}
