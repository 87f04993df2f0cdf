/*
 * Posts an event log to the log endpoint through the inherited httpClient and returns the decoded
 * response body as Any. Client-error responses become an ApiRepositoryException built from the
 * status code, the request host and the best available message. An unresolvable host becomes
 * NetworkConnectionUnavailable. Any other failure, such as a server-error response, is not caught
 * here and reaches the caller unchanged.
 */
package app.client.request

import api.request.BaseApi
import cz.pridador.base.lib.log.event.model.request.EventLog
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

public class EventLogSender(
    client: HttpClient
) : BaseApi(client) {

    /**
     * A null eventLog is passed to setBody as it is, so how it goes out depends on the client's
     * serialization setup.
     */
    public suspend fun sendEventLog(
        eventLog: EventLog?
    ): Any {
        // Optional mapping of an HTTP status code to a dedicated exception
        val errorMappers = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        // The outer try catches UnknownHostException from the request, and the inner catch only
        // handles ClientRequestException, which Ktor raises for 4xx responses.
        return try {
            try {
                httpClient.post {
                    method = HttpMethod.Post
                    url("/api/log/v2/logs")
                    setBody(eventLog)
                }.body<Any>()
            } catch (e: ClientRequestException) {
                val responseText = e.response.bodyAsText()
                val json = Json {
                    ignoreUnknownKeys = true // Allow unknown keys in input data
                    isLenient = true // Allow lenient parsing
                    explicitNulls = false // Allow to decode null without explicit "null" in JSON
                }
                // runCatching turns an empty or malformed error body into null instead of a second
                // exception, so the status description can serve as the message.
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), responseText)
                }.getOrNull()
                errorMappers.firstOrNull { it.first == e.response.status.value }?.second?.let { mapper ->
                    throw mapper(e.response.status.description, responseText, errorResponse)
                }
                // Only the host of the failed request's URL is passed on, not the path. For
                // example, a 404 whose body has no readable message gets the status description as
                // its message.
                throw createApiRepositoryException(
                    statusCode = e.response.status.value,
                    message = errorResponse?.message ?: e.response.status.description,
                    url = e.response.request.url.host
                )
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }
}
