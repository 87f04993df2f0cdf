/*
 * Sends a user data update as a POST body to a fixed REST path and decodes the reply into the
 * response model. Failures become repository exceptions. A 4xx response is first offered to
 * status-specific handlers, then passed to createApiRepositoryException with the parsed error
 * message or the status description. A host that cannot be resolved becomes a network-unavailable
 * error. Requests go through the httpClient inherited from BaseApi.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package api.remote

import api.request.BaseApi
import cz.pridador.base.api.user.web.api.model.response.UpdateUserData as UpdateUserDataResponse
import cz.pridador.base.user.web.model.request.UpdateUserData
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

class UpdateUserDataApi(httpClient: HttpClient) : BaseApi(httpClient) {

    suspend fun updateUserData(
        updateUserData: UpdateUserData?,
    ): UpdateUserDataResponse {
        // Status code specific error mappers; none are registered for this endpoint.
        val errorHandlers: List<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>> = emptyList()
        try {
            try {
                val response = httpClient.post("/services/restservice.svc/v2/updateUserData") {
                    setBody(updateUserData)
                }
                return response.body<UpdateUserDataResponse>()
            } catch (e: ClientRequestException) {
                val text = e.response.bodyAsText()
                // Parsing is best-effort: a body that is not valid JSON for ErrorMessageResponse
                // yields null instead of hiding the HTTP error, and extra fields are ignored.
                val errorResponse = runCatching {
                    Json { ignoreUnknownKeys = true }
                        .decodeFromString(ErrorMessageResponse.serializer(), text)
                }.getOrNull()
                val handler = errorHandlers
                    .firstOrNull { it.first == e.response.status.value }
                    ?.second
                if (handler != null) {
                    throw handler(e.response.status.description, text, errorResponse)
                }
                // For example, a 404 whose body has no parsable message reports the status
                // description, such as Not Found.
                val message = errorResponse?.message ?: e.response.status.description
                throw createApiRepositoryException(
                    e.response.status.value,
                    message,
                    e.response.request.url.toString(),
                )
            }
        } catch (e: UnknownHostException) {
            // Only host-resolution failures are mapped here; other I/O errors propagate unchanged.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
