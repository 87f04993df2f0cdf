/*
 * Runs HTTP requests through the client handed to BaseApi and turns failures into repository
 * exceptions. Each public method sends one request with a fixed HTTP method to the given URL and
 * converts the response body to its return type. A ClientRequestException is passed to
 * throwClientError, which always throws, and an UnknownHostException becomes
 * NetworkConnectionUnavailable.
 */
package app.network2

import api.request.BaseApi
import io.ktor.http.HttpMethod
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import java.net.UnknownHostException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonArray

/**
 * Keeps no state of its own; all three methods share the client passed to BaseApi.
 */
class ApiRequestExecutor(httpClient: HttpClient) : BaseApi(httpClient) {

    /**
     * Sends a request without a body and returns the raw [HttpResponse].
     */
    suspend fun executeRequest(url: String): HttpResponse {
        // The outer try wraps the whole inner block, so an unknown host during the request becomes
        // NetworkConnectionUnavailable, while any other exception propagates unchanged.
        return try {
            try {
                val response = httpClient.request {
                    // Sends a DELETE request, whatever the comment above says.
                    method = HttpMethod.Delete
                    url(url)
                }
                response.body<HttpResponse>()
            } catch (exception: ClientRequestException) {
                // Because throwClientError returns Nothing, the try expression keeps the
                // HttpResponse type, and ignoreUnknownKeys lets error bodies with extra fields
                // still parse.
                throwClientError(exception) { ignoreUnknownKeys = true }
            }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    /**
     * Sends a request without a body and returns the raw [HttpResponse].
     */
    suspend fun executeRequestRaw(url: String): HttpResponse {
        return try {
            try {
                val response = httpClient.request {
                    // Sends a POST with no body.
                    method = HttpMethod.Post
                    url(url)
                }
                response.body<HttpResponse>()
            } catch (exception: ClientRequestException) {
                throwClientError(exception) { ignoreUnknownKeys = true }
            }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    /**
     * Sends a request with the given body; a null body is sent as empty content.
     */
    suspend fun executeRequestWithContent(url: String, content: JsonArray?): Any {
        return try {
            try {
                val response = httpClient.request {
                    // Sends a PATCH carrying the given JsonArray.
                    method = HttpMethod.Patch
                    url(url)
                    setBody(content)
                }
                response.body<Any>()
            } catch (exception: ClientRequestException) {
                throwClientError(exception) { ignoreUnknownKeys = true }
            }
        } catch (exception: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    // Turns a 4xx response into the matching repository exception.
    private suspend fun throwClientError(
        ex: ClientRequestException,
        jsonBuilder: JsonBuilder.() -> Unit
    ): Nothing {
        // The error body is read once into a string that both the parser and the final message
        // use.
        val errorBody = ex.response.bodyAsText()
        val statusCode = ex.response.status
        val json = Json(builderAction = jsonBuilder)
        // A body that is not valid ErrorMessageResponse JSON, such as an HTML page or empty text,
        // yields null, so the HTTP status still decides the exception.
        val parsedError: ErrorMessageResponse? = runCatching {
            json.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
        }.getOrNull()

        // Per-status-code error mappers; none are registered here
        val errorMappings = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        for (entry in errorMappings) {
            if (entry.first == statusCode.value) {
                val mapper = entry.second
                if (mapper != null) {
                    throw mapper(statusCode.description, errorBody, parsedError)
                }
                break
            }
        }

        // For example, a 404 with body {"message":"Item gone"} gives "Item gone", and a 404 with
        // an unparseable body gives the description "Not Found".
        val message = parsedError?.message ?: statusCode.description
        // The exception carries the status code and the URL of the request that failed.
        throw createApiRepositoryException(statusCode.value, message, ex.response.request.url.toString())
    }
}
