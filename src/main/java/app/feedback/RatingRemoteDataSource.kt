/*
 * Sends a rating to the backend feedback endpoint and converts failures into repository
 * exceptions. A successful POST is decoded as BaseResponseData. A ClientRequestException has its
 * body read once and parsed leniently into an ErrorMessageResponse when possible. It is then
 * matched against status-specific handlers, falling back to createApiRepositoryException. An
 * UnknownHostException from the call is rethrown as NetworkConnectionUnavailable.
 */
package app.feedback

import api.request.BaseApi
import cz.pridador.base.api.serverconfig.api.model.BaseResponseData
import cz.pridador.base.lib.setup.model.request.RatingRequest
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

internal class RatingRemoteDataSource(backendServiceClient: HttpClient) : BaseApi(backendServiceClient) {

    suspend fun sendRating(request: RatingRequest?): BaseResponseData {
        // Status code to exception factory; none are registered for this endpoint
        val errorHandlers = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
        return try {
            try {
                httpClient.post {
                    method = HttpMethod.Post
                    url("/services/restservice.svc/v1/feedback")
                    setBody(request)
                }.body<BaseResponseData>()
            } catch (exception: ClientRequestException) {
                // The body is read as text once and reused both for parsing and for passing to a
                // matching handler.
                val errorMsg = exception.response.bodyAsText()
                val json = Json(Json.Default, JsonConfigurer)
                // Bodies that are not valid ErrorMessageResponse JSON yield null here instead of
                // masking the original HTTP error.
                val apiErrorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), errorMsg)
                }.getOrNull()
                val eventCode = errorHandlers.firstOrNull {
                    it.first == exception.response.status.value
                }?.second
                if (eventCode != null) {
                    throw eventCode(
                        exception.response.status.description,
                        errorMsg,
                        apiErrorResponse
                    )
                }

                // Prefers the server's message and falls back to the status description, e.g. "Not
                // Found", when the body had none or failed to parse.
                throw createApiRepositoryException(
                    exception.response.status.value,
                    apiErrorResponse?.message ?: exception.response.status.description,
                    exception.response.request.url.host
                )
            }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
