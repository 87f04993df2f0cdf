/*
 * Sends admin credentials as a POST body and decodes the reply as AdminLogin, turning failures
 * into typed exceptions. On a 4xx reply Ktor raises ClientRequestException. Its body is read as
 * text and parsed into ErrorMessageResponse where possible. Then either a status-matched factory
 * or createApiRepositoryException builds the thrown error. An unresolvable host becomes
 * NetworkConnectionUnavailable, while other exceptions, such as ServerResponseException for 5xx,
 * pass through unchanged.
 */
package app.fetch2

import api.request.BaseApi
import cz.pridador.base.lib.identity.model.login.request.AdminCredentials
import cz.pridador.base.lib.identity.model.login.response.AdminLogin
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

/**
 * Data source implementation for admin login
 */
class AdminLoginRequestHandler(
    httpClient: HttpClient
) : BaseApi(httpClient) {

    /**
     * Logs in an administrator with the given credentials.
     * @param request The credentials for admin login.
     * @return The admin login response.
     */
    suspend fun loginAdmin(request: AdminCredentials?): AdminLogin {
        // Status-specific error factories; none are registered for this call.
        val errorHandlers = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        try {
            // The outer try wraps this inner handler too, so a host lookup failure anywhere in the
            // call maps to the same network error.
            try {
                return httpClient.preparePost("api/identity/v1/login/LoginUserAdmin") {
                    setBody(request)
                    method = HttpMethod.Post
                }.execute()
                    .body<AdminLogin>()
            } catch (e: ClientRequestException) {
                val response = e.response
                val text = response.bodyAsText(Charsets.UTF_8)
                val json = Json(Json.Default, JsonConfigBlock.FourthJsonSettings)
                // A body that is not a valid ErrorMessageResponse yields null instead of throwing;
                // for example, a 401 with an HTML page falls back to the message "Unauthorized".
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), text)
                }.getOrNull()
                // The first factory whose code equals the response status wins, and its result
                // replaces the generic exception.
                val handler = errorHandlers.firstOrNull { it.first == response.status.value }?.second
                if (handler != null) {
                    throw handler(response.status.description, text, errorResponse)
                }
                // The message prefers the server's error text over the HTTP reason phrase, and the
                // request URL is attached.
                throw createApiRepositoryException(
                    response.status.value,
                    errorResponse?.message ?: response.status.description,
                    response.request.url.toString()
                )
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
