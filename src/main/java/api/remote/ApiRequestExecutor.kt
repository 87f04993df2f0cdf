/*
 * Sends a PATCH request with an optional JSON array body to the given path through the inherited
 * httpClient and decodes the reply as a UserAccount. A ClientRequestException becomes a domain
 * exception built from the response status, the body decoded as ErrorMessageResponse where
 * possible, and the request URL. An unknown host becomes a network-unavailable error.
 */
package api.remote

import api.request.BaseApi
import cz.pridador.base.api.user.web.api.model.response.UserAccount
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import java.net.UnknownHostException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray

class ApiRequestExecutor(
    client: HttpClient
) : BaseApi(client) {
    suspend fun execute(path: String, requestContent: JsonArray?): UserAccount {
        // Status-specific error handlers, matched by HTTP status code
        val errorHandlers: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>> = emptyList()
        try {
            try {
                return httpClient.prepareRequest {
                    method = io.ktor.http.HttpMethod.Patch
                    url(path)
                    setBody<JsonArray?>(requestContent)
                    method = io.ktor.http.HttpMethod.Patch
                }.execute().body()
            } catch (e: ClientRequestException) {
                val body = e.response.bodyAsText()
                // Applies CONFIG_0 over the default settings, so extra, missing or loosely
                // formatted fields in an error body don't stop decoding.
                val json = Json(Json.Default, JsonConfigurer.CONFIG_0)
                val errorResponse =
                    runCatching { json.decodeFromString(ErrorMessageResponse.serializer(), body) }.getOrNull()
                // The first pair whose status code equals the response status supplies the handler
                // that builds the thrown exception.
                val handler = errorHandlers.firstOrNull { it.first == e.response.status.value }?.second
                if (handler != null) {
                    throw handler(e.response.status.description, body, errorResponse)
                }
                val statusCode = e.response.status.value
                // Example: a 404 with no parseable message falls back to the status description,
                // "Not Found".
                val message = errorResponse?.message ?: e.response.status.description
                throw createApiRepositoryException(statusCode, message, e.response.request.url.toString())
            }
        } catch (e: UnknownHostException) {
            // A host that can't be resolved is reported as no network connection instead of as an
            // HTTP error.
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }
}
