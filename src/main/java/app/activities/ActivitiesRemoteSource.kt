/*
 * Sends activity logs as POST requests through the Ktor client from BaseApi, one method for a
 * known user and one for anonymous visitors. Each builds the request by hand, executes it as an
 * HttpStatement and returns the decoded response body. Client error responses are read as text,
 * decoded into ErrorMessageResponse where possible and rethrown as ApiRepositoryException, while
 * an UnknownHostException becomes a network-unavailable error. The methods differ in path, in
 * whether vst may be null and in the JsonConfig used for error bodies.
 */
package app.activities

import api.request.BaseApi
import io.ktor.client.request.parameter
import cz.pridador.base.lib.analytics.model.request.LogOpenApp
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI
import kotlinx.serialization.json.Json
import java.net.UnknownHostException

/**
 * The opt-in lets the builders assign body and bodyType directly and read the call with
 * bodyNullable.
 */
@OptIn(InternalAPI::class)
class ActivitiesRemoteSource(
    client: HttpClient,
) : BaseApi(client) {

    /**
     * userId goes into the path and vst into the query string; Ktor's parameter adds nothing when
     * vst is null.
     */
    suspend fun fetchUserActivities(userId: Int, vst: String?, params: LogOpenApp?): Any? {
        // Status-specific error factories; none are registered here
        val section = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        val handleErrors = this.httpClient
        try {
            try {
                val requestBuilder = HttpRequestBuilder().apply {
                    method = HttpMethod.Post
                    url("/api/users/$userId/v2/activities")
                    parameter("vst", vst)
                    // A null params sends an empty body instead of serialized JSON, while bodyType
                    // still names LogOpenApp.
                    body = params ?: NullBody
                    bodyType = typeInfo<LogOpenApp>()
                    // Method is assigned both before and after the body so the final value is
                    // always HttpMethod.Post whatever runs in between.
                    method = HttpMethod.Post
                }
                val response = HttpStatement(requestBuilder, handleErrors).execute()
                return response.call.bodyNullable(typeInfo<Any>()) as Any
            } catch (e: ClientRequestException) {
                val body = e.response.bodyAsText()
                // runCatching turns a non-JSON or mismatched error body into null, so a 404 with a
                // plain-text body ends with the message "Not Found" from the status description
                // and the request's encoded path.
                val errorMessageResponse = Json(Json.Default, JsonConfig.DEFAULT)
                    .let { json -> runCatching { json.decodeFromString(ErrorMessageResponse.serializer(), body) }.getOrNull() }
                // A factory registered for the exact status code takes precedence over the generic
                // exception below.
                section.find { it.first == e.response.status.value }?.second?.let { throw it(e.response.status.description, body, errorMessageResponse) }
                throw createApiRepositoryException(
                    statusCode = e.response.status.value,
                    message = errorMessageResponse?.message ?: e.response.status.description,
                    url = e.response.request.url.encodedPath
                )
            }
        } catch (e: UnknownHostException) {
            // The outer catch also covers an UnknownHostException raised while the error body is
            // read.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    /**
     * Follows the same flow as fetchUserActivities on the anonymous path, but vst is non-null, so
     * it is always sent as a query parameter.
     */
    suspend fun fetchAnonymousActivities(vst: String, params: LogOpenApp?): Any? {
        // Status-specific error factories; none are registered here
        val section = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        return try {
            try {
                val requestBuilder = HttpRequestBuilder().apply {
                    method = HttpMethod.Post
                    url("/api/anonymous/v2/activities")
                    parameter("vst", vst)
                    body = params ?: NullBody
                    bodyType = typeInfo<LogOpenApp>()
                    method = HttpMethod.Post
                }
                val response = HttpStatement(requestBuilder, this.httpClient).execute()
                response.call.bodyNullable(typeInfo<Any>()) as Any
            } catch (e: ClientRequestException) {
                val body = e.response.bodyAsText()
                val errorMessageResponse = Json(Json.Default, JsonConfig.ALT)
                    .let { json -> runCatching { json.decodeFromString(ErrorMessageResponse.serializer(), body) }.getOrNull() }
                section.find { it.first == e.response.status.value }?.second?.let { throw it(e.response.status.description, body, errorMessageResponse) }
                throw createApiRepositoryException(e.response.status.value, errorMessageResponse?.message ?: e.response.status.description, e.response.request.url.encodedPath)
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
