/*
 * Posts a watchdog setting to /api/watchdog/v1 and returns the decoded BaseResponseData. If the
 * client throws ClientRequestException, errorFor turns the failed response into a Throwable, and
 * the caller throws it. If the host cannot be resolved, the caller gets
 * ApiRepositoryException.NetworkConnectionUnavailable instead. Any other exception propagates
 * unchanged.
 */
package app.network3

import api.request.BaseApi
import cz.pridador.base.api.serverconfig.api.model.BaseResponseData
import cz.pridador.base.lib.detail.watchdog.model.request.SetWatchdog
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

class WatchdogRepository(client: HttpClient) : BaseApi(client) {

    suspend fun setWatchdog(requestBody: SetWatchdog): BaseResponseData {
        // An empty mapper list means every client error goes through the generic
        // createApiRepositoryException path.
        val errorMappers = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        // The outer try also covers the exception thrown from the inner catch, but only
        // UnknownHostException is translated.
        try {
            try {
                val response = httpClient.post {
                    method = HttpMethod.Post
                    url("/api/watchdog/v1")
                    setBody(requestBody)
                }
                return response.body<BaseResponseData>()
            } catch (exception: ClientRequestException) {
                throw errorFor(exception, errorMappers)
            }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    private suspend fun errorFor(
        exception: ClientRequestException,
        errorMappers: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>,
    ): Throwable {
        val bodyString = exception.response.bodyAsText()
        // A new Json instance is built on each call, configured by the shared JsonConfigurer.
        val jsonParser = Json { JsonConfigurer() }
        // Parsing is wrapped so that an empty or non-JSON body gives null instead of replacing the
        // HTTP error.
        val errorResponse = runCatching {
            jsonParser.decodeFromString(ErrorMessageResponse.serializer(), bodyString)
        }.getOrNull()
        // The first mapper whose code equals the status wins. With the empty list used here, none
        // matches.
        val mapper = errorMappers.firstOrNull { it.first == exception.response.status.value }
        // A matching pair whose function is null also falls through to the generic exception.
        mapper?.second?.let {
            return it(exception.response.status.description, bodyString, errorResponse)
        }
        val status = exception.response.status
        // The message is the parsed message if there is one, otherwise the status description. For
        // example, a 404 with a plain-text body gives "Not Found".
        return createApiRepositoryException(
            status.value,
            errorResponse?.message ?: exception.response.status.description,
            exception.response.request.url.toString(),
        )
    }
}
