/*
 * Posts a quick order with Ktor and returns the response decoded as QuickOrderCreated, turning
 * failures into API exceptions. A ClientRequestException from the request is first mapped through
 * a QuickOrderError body. If that body does not decode, the same exception is rethrown, and the
 * middle handler maps it through ErrorMessageResponse or the status text. An UnknownHostException
 * raised anywhere in the call becomes NetworkConnectionUnavailable.
 */
package app.payment.api

import api.request.BaseApi
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.request.OblaVelQuickOrder
import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderCreated
import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderError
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

public class QuickOrderRepository(
    httpClient: HttpClient,
    private val json: Json,
) : BaseApi(httpClient = httpClient) {

    public suspend fun createQuickOrder(
        apiPath: String,
        quickOrder: OblaVelQuickOrder?,
    ): QuickOrderCreated {
        return try {
            try {
                try {
                    httpClient.post {
                        method = HttpMethod.Post
                        url(apiPath)
                        setBody(quickOrder)
                    }
                } catch (ex: ClientRequestException) {
                    // A mapped exception that is not a ClientRequestException escapes the handler
                    // below. Otherwise the original exception is rethrown here, so the middle
                    // catch handles it.
                    throw ex.unwrapClientException()
                }.body<QuickOrderCreated>()
            } catch (ex: ClientRequestException) {
                throw ex.toApiException()
            }
        } catch (ex: UnknownHostException) {
            // Any exception other than these three cases propagates from the call unchanged.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    /**
     * Decodes the response body as [QuickOrderError] and maps it to an API exception.
     * If the body cannot be decoded, it returns this [ClientRequestException].
     */
    private suspend fun ClientRequestException.unwrapClientException(): Throwable {
        val responseBody = response.bodyAsText()
        // Decode failures are swallowed, so a body that is not a valid QuickOrderError makes this
        // return the receiver.
        val quickOrderError = runCatching {
            json.decodeFromString(QuickOrderError.serializer(), responseBody)
        }.getOrNull() ?: return this
        return createApiRepositoryException(
            response.status.value,
            quickOrderError.ErrorMessagePlain,
            response.request.url.encodedPath,
        )
    }

    /**
     * Maps the response to an API exception, using the message from [ErrorMessageResponse]
     * when the body can be decoded and the HTTP status description otherwise.
     */
    private suspend fun ClientRequestException.toApiException(): Throwable {
        val responseBody = response.bodyAsText()
        // This uses a separate lenient Json instead of the injected one, so extra fields in the
        // error body do not make decoding fail.
        val errorJson = Json { ignoreUnknownKeys = true }
        val errorResponse = runCatching {
            errorJson.decodeFromString(ErrorMessageResponse.serializer(), responseBody)
        }.getOrNull()
        return createApiRepositoryException(
            response.status.value,
            errorResponse?.message ?: response.status.description,
            response.request.url.encodedPath,
        )
    }
}
