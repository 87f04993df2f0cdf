/*
 * Registers the device's FCM token with the server and turns failures into repository exceptions.
 * An error raised as ClientRequestException has its body parsed as ErrorMessageResponse and is
 * checked against per-status handlers. If no handler matches, it becomes a
 * createApiRepositoryException, and a host that can't be resolved becomes
 * NetworkConnectionUnavailable.
 */
package app.network.request

import api.request.BaseApi
import cz.pridador.base.api.serverconfig.api.model.BaseResponseData
import cz.pridador.base.lib.fcm.model.request.FcmRegistration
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

internal class PushRegistrationApi(httpClient: HttpClient) : BaseApi(httpClient = httpClient) {

    suspend fun registerDeviceToken(fcmRegistration: FcmRegistration): BaseResponseData {
        // No status-specific error handlers for this endpoint
        val errorHandlers =
            emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        // Catching UnknownHostException outside the inner handler sends an unresolved host to
        // NetworkConnectionUnavailable with code 0 rather than down the HTTP error path.
        try {
            try {
                // body() decodes the response into BaseResponseData, the declared return type.
                return httpClient.post {
                    method = HttpMethod.Post
                    url("/services/restservice.svc/v2/setDeviceToken")
                    setBody(fcmRegistration)
                }.body()
            } catch (exception: ClientRequestException) {
                val responseText = exception.response.bodyAsText()
                val json = Json(builderAction = JsonSettings)
                // A body that is empty or isn't valid JSON yields null here, so the HTTP status
                // still decides the exception.
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), responseText)
                }.getOrNull()
                // With the handler list empty, this lookup always finds nothing, so every such
                // error reaches createApiRepositoryException.
                val errorHandler = errorHandlers
                    .firstOrNull { it.first == exception.response.status.value }
                    ?.second
                if (errorHandler != null) {
                    throw errorHandler(exception.response.status.description, responseText, errorResponse)
                }
                throw createApiRepositoryException(
                    exception.response.status.value,
                    errorResponse?.message ?: exception.response.status.description,
                    exception.response.request.url.toString(),
                )
            }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
