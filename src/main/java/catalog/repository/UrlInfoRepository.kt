/*
 * Makes two HTTP calls. ping sends a plain request through the separate client given to the
 * constructor and returns the same URL when the status is in 200..399. getUrlInfo POSTs a
 * UrlInfoRequest as JSON through the client held by BaseApi and reads back a UrlInfo. When that
 * call raises ClientRequestException, the error body is read as text and parsed as
 * ErrorMessageResponse where possible, then rethrown as an ApiRepositoryException. An
 * UnknownHostException, whether from the call or from reading the error body, becomes
 * NetworkConnectionUnavailable(0).
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)
package catalog.repository

import api.request.BaseApi
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.utils.EmptyContent
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import cz.pridador.base.api.web.api.model.response.UrlInfo
import cz.pridador.base.lib.web.model.request.UrlInfoRequest
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.plugins.ClientRequestException
import java.net.UnknownHostException
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json

class UrlInfoRepository(
    apiSvcHttpClient: HttpClient,
    private val noInterceptorsAndCookiesHttpClient: HttpClient,
) : BaseApi(apiSvcHttpClient) {

    /**
     * No method is set, so the builder's default GET is sent; a 404 throws, while a 302 or 204
     * passes and returns the input URL unchanged.
     */
    suspend fun ping(url: String): String {
        val httpRequest = HttpRequestBuilder().apply {
            url(url)
            contentType(ContentType.Text.Plain)
        }
        // Runs on the second constructor client, not the BaseApi client that getUrlInfo uses.
        val httpResponse = HttpStatement(httpRequest, noInterceptorsAndCookiesHttpClient).execute()

        httpResponse.status.value.let { code ->
            if (code !in 200..399) {
                throw Exception("Response code was not between 200 and 399")
            }
        }
        return url
    }

    suspend fun getUrlInfo(request: UrlInfoRequest?): UrlInfo {
        return try {
            val httpRequest = HttpRequestBuilder().apply {
                contentType(ContentType.Application.Json)
                url("/api/catalog/v1/homePage/getUrlInfo")
                // The url travels in the body, so the request is a POST (a GET's body is not sent).
                method = HttpMethod.Post
                // A null request sends EmptyContent instead of a serialized object.
                body = request ?: EmptyContent
                // bodyType tells the JSON serializer which type to encode; if typeOf fails, the
                // KType is null and only the class is given.
                bodyType = (
                    TypeInfo(
                        UrlInfoRequest::class,
                        try { typeOf<UrlInfoRequest>() } catch (t: Throwable) { null }
                    )
                )
                contentType(ContentType.Application.Json)
            }

            val response = HttpStatement(httpRequest, httpClient).execute()
            // The response body is deserialized with the same TypeInfo approach, then cast to
            // UrlInfo.
            response.call.bodyNullable(
                TypeInfo(
                    UrlInfo::class,
                    try { typeOf<UrlInfo>() } catch (t: Throwable) { null }
                )
            ) as UrlInfo
        } catch (e: ClientRequestException) {
            try {
                var responseBodyValue: String
                val httpResponse = e.response
                // UTF-8 is the fallback charset used when the response declares none.
                Charsets.UTF_8.let { dispatcher ->
                    responseBodyValue = httpResponse.bodyAsText(dispatcher)
                }
                // Copies the default Json settings and applies JsonConfigurator, so extra or
                // loosely formatted fields in error bodies still decode.
                val errorMessageMapping: Json =
                    Json(Json.Default, JsonConfigurator)

                // A body that is not valid JSON yields null here rather than throwing, so the
                // generic exception below is still built.
                val jsonResult =
                    runCatching {
                        errorMessageMapping.decodeFromString(
                            ErrorMessageResponse.serializer(),
                            responseBodyValue
                        )
                    }
                        .getOrNull()
                // Pairs a status code with a factory taking the status description, raw body and
                // parsed error; the first entry whose code matches is thrown in place of the
                // generic exception.
                val exceptionMapping: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>> =
                    emptyList()
                val errorMessageException = exceptionMapping.firstOrNull {
                    it.first == e.response.status.value
                }
                errorMessageException?.second?.let {
                    throw it(e.response.status.description, responseBodyValue, jsonResult)
                }
                // The message prefers the server's parsed message and falls back to the status
                // description, such as "Not Found" for 404.
                throw createApiRepositoryException(
                    e.response.status.value,
                    jsonResult?.message ?: e.response.status.description,
                    e.response.request.url.toString(),
                )
            } catch (exc: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
