/*
 * Sends ISIC requests to two REST endpoints and turns failed calls into repository exceptions.
 * setIsic and validateIsic follow the same path: post the request object as the body and decode
 * the reply into the declared return type. A ClientRequestException has its error body read, then
 * either a status-specific handler or the generic factory builds the exception that is thrown. An
 * UnknownHostException becomes a network-unavailable error.
 */
package api.password

import api.request.BaseApi
import cz.pridador.base.api.serverconfig.api.model.BaseResponseData
import cz.pridador.base.lib.account.model.studentexpired.request.SetIsic
import cz.pridador.base.lib.account.model.studentform.request.ValidateIsic
import cz.pridador.base.lib.account.model.studentform.response.ValidateIsicResult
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
import kotlinx.serialization.json.Json
import java.net.UnknownHostException

/**
 * The given client is handed to BaseApi, and both methods send through the inherited httpClient.
 */
internal class IsicService(client: HttpClient) : BaseApi(client) {

    suspend fun setIsic(
        request: SetIsic,
    ): BaseResponseData {
        // Status-specific error handlers; none are registered for this call.
        val errorHandlers = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
        // The outer try catches only UnknownHostException, so any exception thrown by the inner
        // catch passes through unchanged.
        try {
            try {
                return httpClient.post {
                    method = HttpMethod.Post
                    url("/services/restservice.svc/v1/setIsic")
                    setBody(request)
                }.body()
            } catch (e: ClientRequestException) {
                // Map the error response to a repository exception.
                val text = e.response.bodyAsText()
                // ignoreUnknownKeys lets an error body that has extra fields still decode into
                // ErrorMessageResponse.
                val json = Json { ignoreUnknownKeys = true }
                // A body that is not matching JSON gives null here, so the message falls back to
                // the status description, for example a 404 with an HTML body is reported as "Not
                // Found".
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), text)
                }.getOrNull()
                // The handler list is empty, so this lookup finds nothing and the generic
                // exception below is always the one thrown.
                errorHandlers.find { it.first == e.response.status.value }?.second?.let {
                    throw it(e.response.status.description, text, errorResponse)
                }
                throw createApiRepositoryException(
                    e.response.status.value,
                    errorResponse?.message ?: e.response.status.description,
                    e.response.request.url.toString(),
                )
            }
        } catch (e: UnknownHostException) {
            // Status 0 is passed because no HTTP response exists when the host cannot be resolved.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    /**
     * Posts to the v2 validateIsic path and handles errors exactly as setIsic does.
     */
    suspend fun validateIsic(
        request: ValidateIsic,
    ): ValidateIsicResult {
        // Status-specific error handlers; none are registered for this call.
        val errorHandlers = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
        try {
            try {
                return httpClient.post {
                    method = HttpMethod.Post
                    url("/services/restservice.svc/v2/validateIsic")
                    setBody(request)
                }.body()
            } catch (e: ClientRequestException) {
                // Map the error response to a repository exception.
                val text = e.response.bodyAsText()
                val json = Json { ignoreUnknownKeys = true }
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), text)
                }.getOrNull()
                // With no handlers registered, control always falls through to
                // createApiRepositoryException.
                errorHandlers.find { it.first == e.response.status.value }?.second?.let {
                    throw it(e.response.status.description, text, errorResponse)
                }
                throw createApiRepositoryException(
                    e.response.status.value,
                    errorResponse?.message ?: e.response.status.description,
                    e.response.request.url.toString(),
                )
            }
        } catch (e: UnknownHostException) {
            // As in setIsic, the 0 marks a failure that happened before any status code was
            // received.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

}
