/*
 * Sends authenticated POST calls that start and rate a chat through the Ktor client inherited from
 * BaseApi, and turns failures into repository exceptions. Each method builds an HttpRequestBuilder
 * that uses the authToken argument as its URL. It attaches the optional request object with its
 * type info, executes the call and decodes the body by its reflected type. On a
 * ClientRequestException the error body is read as text, parsed into ErrorMessageResponse with a
 * lenient Json and rethrown through createApiRepositoryException. An UnknownHostException becomes
 * NetworkConnectionUnavailable. The two methods differ only in payload type, result type and the
 * JsonConfig used for errors.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)
package app.chat.api

import api.request.BaseApi
import cz.pridador.base.api.chat.api.model.request.ChatInitParamsRequest
import cz.pridador.base.api.chat.api.model.request.Rating
import cz.pridador.base.api.chat.api.model.response.ChatInitialization
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.plugins.ClientRequestException
import java.net.UnknownHostException
import kotlin.reflect.KType
import kotlin.reflect.typeOf; import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.TypeInfo

public class ChatApi(
    httpClient: io.ktor.client.HttpClient,
) : BaseApi(httpClient) {

    /**
     * Returns the decoded ChatInitialization on success; a null request still sends a POST, with
     * NullBody as its content.
     */
    public suspend fun initChat(
        authToken: String,
        request: ChatInitParamsRequest?,
    ): ChatInitialization = try {
        // Status-to-handler pairs are checked before the generic exception; this list is empty, so
        // every client error reaches createApiRepositoryException.
        val errorHandlers: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>> = emptyList()

        // Only ClientRequestException is caught here; any other exception except
        // UnknownHostException propagates unchanged to the caller.
        val rawResult: ChatInitialization = try {
            val builder = io.ktor.client.request.HttpRequestBuilder()
            builder.method = io.ktor.http.HttpMethod.Post
            builder.url(authToken)

            val body = request
            // With no request object the body is NullBody but is still typed as
            // ChatInitParamsRequest, so the client's serializer sees the same declared type in
            // both branches.
            if (body == null) {
                builder.body = NullBody
                // If reflecting the full type throws, null is used and TypeInfo falls back to the
                // class alone instead of failing the request.
                val bodyType: KType? = try {
                    typeOf<ChatInitParamsRequest>()
                } catch (e: Throwable) {
                    null
                }
                builder.bodyType = (TypeInfo(ChatInitParamsRequest::class, bodyType))
            } else {
                builder.body = body
                val bodyType: KType? = try {
                    typeOf<ChatInitParamsRequest>()
                } catch (e: Throwable) {
                    null
                }
                builder.bodyType = (TypeInfo(ChatInitParamsRequest::class, bodyType))
            }

            builder.method = io.ktor.http.HttpMethod.Post

            // Execution sends the request and returns the response; a host lookup failure raised
            // here reaches the outer UnknownHostException catch.
            val response: io.ktor.client.statement.HttpResponse = io.ktor.client.statement.HttpStatement(builder, httpClient).execute()

            val resultType: KType? = try {
                typeOf<ChatInitialization>()
            } catch (e: Throwable) {
                null
            }
            // The body is decoded by the client's installed converters using the reflected type,
            // then cast to ChatInitialization.
            response.call.bodyNullable(TypeInfo(ChatInitialization::class, resultType)) as ChatInitialization
        } catch (error: ClientRequestException) {
            val requestException: ClientRequestException = error

            // The error body is read once as UTF-8 text so it can be both parsed and passed raw to
            // a custom handler.
            val errorBody: String =
                requestException.response.bodyAsText(Charsets.UTF_8)

            // Copies Json.Default and applies JsonConfig.primary, which ignores unknown keys and
            // accepts lenient input and absent nullable fields.
            val json: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json(kotlinx.serialization.json.Json.Default, JsonConfig.primary)

            // Any parse failure, such as an HTML or empty body, yields null and so never hides the
            // original HTTP error.
            val parsedErrorResponse: ErrorMessageResponse? = Result.runCatching {
                json.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
            }.getOrNull()

            var mappedErrorHandler: Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>? = null

            // The first pair whose status matches wins; a later pair for the same code is never
            // reached.
            for (it in errorHandlers) {
                if (it.first == requestException.response.status.value) {
                    mappedErrorHandler = it

                    break
                }
            }

            // A handler registered for the status code takes precedence over the generic error
            if (mappedErrorHandler != null) {
                val errorHandler: ((String, String, ErrorMessageResponse?) -> Throwable)? =
                    mappedErrorHandler.second

                // A matching pair with a null handler is passed over, and the generic exception
                // below is thrown instead.
                if (errorHandler != null) {
                    throw errorHandler(
                        requestException.response.status.description,
                        errorBody,
                        parsedErrorResponse,
                    )
                }
            }

            // The message prefers the server's parsed message. For example, a 404 whose body fails
            // to parse gives the status description "Not Found", together with code 404 and the
            // request URL.
            throw createApiRepositoryException(
                requestException.response.status.value,
                parsedErrorResponse?.message
                    ?: requestException.response.status.description,
                requestException.response.request.url.toString(),
            )
        }

        rawResult
    } catch (ex: UnknownHostException) {
        // A host lookup failure during the call is reported as a connectivity error, not as an
        // HTTP error.
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }

    /**
     * Follows the same flow as initChat but with a Rating payload and no response value.
     */
    public suspend fun rateChat(
        authToken: String,
        request: Rating?,
    ): Unit = try {
        val errorHandlers: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>> = emptyList()

        val rawResult: Unit = try {
            val builder = io.ktor.client.request.HttpRequestBuilder()
            builder.method = io.ktor.http.HttpMethod.Post
            builder.url(authToken)

            val body = request
            if (body == null) {
                builder.body = NullBody
                val bodyType: KType? = try {
                    typeOf<Rating>()
                } catch (e: Throwable) {
                    null
                }
                builder.bodyType = (TypeInfo(Rating::class, bodyType))
            } else {
                builder.body = body
                val bodyType: KType? = try {
                    typeOf<Rating>()
                } catch (e: Throwable) {
                    null
                }
                builder.bodyType = (TypeInfo(Rating::class, bodyType))
            }

            builder.method = io.ktor.http.HttpMethod.Post

            val response: io.ktor.client.statement.HttpResponse = io.ktor.client.statement.HttpStatement(builder, httpClient).execute()

            val resultType: KType? = try {
                typeOf<Unit>()
            } catch (e: Throwable) {
                null
            }
            // Decodes the body as Unit, so a successful response gives the caller no data.
            response.call.bodyNullable(TypeInfo(Unit::class, resultType)) as Unit
        } catch (error: ClientRequestException) {
            val requestException: ClientRequestException = error

            val errorBody: String =
                requestException.response.bodyAsText(Charsets.UTF_8)

            // Uses JsonConfig.secondary, which sets the same three options as primary.
            val json: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json(kotlinx.serialization.json.Json.Default, JsonConfig.secondary)

            val parsedErrorResponse: ErrorMessageResponse? = Result.runCatching {
                json.decodeFromString(ErrorMessageResponse.serializer(), errorBody)
            }.getOrNull()

            var mappedErrorHandler: Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>? = null

            for (it in errorHandlers) {
                if (it.first == requestException.response.status.value) {
                    mappedErrorHandler = it

                    break
                }
            }

            // A handler registered for the status code takes precedence over the generic error
            if (mappedErrorHandler != null) {
                val errorHandler: ((String, String, ErrorMessageResponse?) -> Throwable)? =
                    mappedErrorHandler.second

                if (errorHandler != null) {
                    throw errorHandler(
                        requestException.response.status.description,
                        errorBody,
                        parsedErrorResponse,
                    )
                }
            }

            throw createApiRepositoryException(
                requestException.response.status.value,
                parsedErrorResponse?.message
                    ?: requestException.response.status.description,
                requestException.response.request.url.toString(),
            )
        }

        rawResult
    } catch (ex: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }
}
