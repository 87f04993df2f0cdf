/*
 * Sends registration data as a POST to the CreateUser endpoint and returns the decoded
 * BaseResponseData, turning some failures into ApiRepositoryException. An unresolved host becomes
 * NetworkConnectionUnavailable, and a 4xx response becomes an exception built from its status,
 * message and URL.
 */
package app.fetch2

import cz.pridador.base.api.serverconfig.api.model.BaseResponseData
import cz.pridador.base.lib.identity.model.register.request.Register
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import api.request.BaseApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

class RegisterUserRequest(httpClient: HttpClient) : BaseApi(httpClient) {
    /**
     * Any exception other than UnknownHostException or ClientRequestException, such as a 5xx
     * response, propagates unchanged.
     */
    suspend fun createUser(registerData: Register?): BaseResponseData = try {
        val responseBody: BaseResponseData = httpClient.post("/services/restservice.svc/v2/CreateUser") {
            setBody(registerData)
        }.body()
        responseBody
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) { // Status code 4xx
        val errorBody = e.response.bodyAsText()
        val errorMessageResponse = try {
            // Unknown keys are ignored so extra fields in the error body don't break decoding, and
            // any decoding failure yields null.
            Json { ignoreUnknownKeys = true }.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
        } catch (ignored: Throwable) {
            null
        }
        // The server's message is preferred, with the status description as fallback; for example,
        // a 409 whose body lacks a message uses "Conflict".
        throw createApiRepositoryException(
            e.response.status.value,
            errorMessageResponse?.message
                ?: e.response.status.description,
            e.response.request.url.toString()
        )
    }
}
