/*
 * Fetches the user data record with the Ktor client held by BaseApi and turns request failures
 * into repository exceptions. On a ClientRequestException, the response body is read and, where it
 * can be parsed, decoded as an ErrorMessageResponse, then checked against per-status handlers
 * before a generic exception is thrown.
 */
package api.remote

import api.request.BaseApi
import cz.pridador.base.api.user.web.api.model.response.UserData
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

class UserDataFetcher(
    httpClient: HttpClient,
) : BaseApi(httpClient) {

    suspend fun fetchUserData(): UserData {
        // Status-specific error handlers: status code paired with a factory for the exception to throw
        val errorHandlers: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>> =
            emptyList()
        try {
            try {
                return httpClient.get(PATH_USER_DATA).body<UserData>()
            } catch (exception: ClientRequestException) {
                val response = exception.response
                val body = response.bodyAsText()
                val json = Json { ignoreUnknownKeys = true }
                // A body that is not valid ErrorMessageResponse JSON yields null instead of
                // failing, so the status description becomes the message.
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), body)
                }.getOrNull()
                // The first entry whose code equals the status wins; with the list empty as
                // declared, control always reaches the generic exception below.
                val handler = errorHandlers.firstOrNull { it.first == response.status.value }
                handler?.second?.let { createError ->
                    throw createError(response.status.description, body, errorResponse)
                }
                // For example, a 404 with an unparsable body gives the message "Not Found".
                throw createApiRepositoryException(
                    response.status.value,
                    errorResponse?.message ?: response.status.description,
                    response.request.url.toString(),
                )
            }
        } catch (exception: UnknownHostException) {
            // An unresolvable host name is reported as a connection problem.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    companion object {
        private const val PATH_USER_DATA = "/services/restservice.svc/v2/getUserData"
    }
}
