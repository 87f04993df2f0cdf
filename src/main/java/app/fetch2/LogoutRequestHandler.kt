/*
 * Posts a logout reason record to an audit endpoint and returns the decoded body typed only as
 * Any. Error handling follows the admin login handler. 4xx replies are converted through
 * ErrorMessageResponse into ApiRepositoryException, and an unknown host becomes
 * NetworkConnectionUnavailable.
 */
package app.fetch2

import api.request.BaseApi
import cz.pridador.base.lib.identity.model.auth.request.LogoutReasonLog
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

class LogoutRequestHandler(httpClient: HttpClient) : BaseApi(httpClient) {

    /**
     * Adds a throws clause so Java callers of this suspend function see ApiRepositoryException as
     * a checked exception.
     */
    @Throws(ApiRepositoryException::class)
    suspend fun logout(body: LogoutReasonLog?): Any {
        // Status-specific error factories; none are registered for this call.
        val errorHandlers = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        try {
            try {
                return httpClient.preparePost("api/log/v1/identity/audit") {
                    setBody(body)
                    method = HttpMethod.Post
                }.execute()
                    .body<Any>()
            } catch (e: ClientRequestException) {
                val response = e.response
                val text = response.bodyAsText(Charsets.UTF_8)
                // Uses the third settings. Every JsonConfigBlock kind applies the same options, so
                // error parsing matches the admin handler.
                val json = Json(Json.Default, JsonConfigBlock.ThirdJsonSettings)
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), text)
                }.getOrNull()
                // The lookup matches on the numeric status. A matching factory receives the reason
                // phrase, the raw body and the parsed error, which is null if parsing failed.
                val handler = errorHandlers.firstOrNull { it.first == response.status.value }?.second
                if (handler != null) {
                    throw handler(response.status.description, text, errorResponse)
                }
                throw createApiRepositoryException(
                    response.status.value,
                    errorResponse?.message ?: response.status.description,
                    response.request.url.toString()
                )
            }
        } catch (e: UnknownHostException) {
            // A host resolution failure ends here, whether it occurs during execute or while
            // reading the error body.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
