package catalog.repository

import api.request.BaseApi
import io.ktor.http.ContentType
import io.ktor.client.HttpClient
import app.http.builder.RequestBuilder
import app.http.builder.RequestBuilderUtils
import app.http.content.EmptyContent
import app.http.core.PreparedRequest
import app.resources.DispatcherHolder
import app.resources.StringResources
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
     * Returns the url unchanged only when the response code is within 200..399; any other code
     * throws.
     */
    suspend fun ping(url: String): String {
        val httpRequest = RequestBuilder().apply {
            RequestBuilderUtils.setUrl(this, url)
            setContentType(ContentType.Text.Plain)
        }
        // Sent with the client that has no interceptors or cookies, unlike getUrlInfo.
        val httpResponse = PreparedRequest(httpRequest, noInterceptorsAndCookiesHttpClient).execute()

        httpResponse.status.value.let { code ->
            if (code !in 200..399) {
                throw Exception("Response code was not between 200 and 399")
            }
        }
        return url
    }

    suspend fun getUrlInfo(request: UrlInfoRequest?): UrlInfo {
        return try {
            val httpRequest = RequestBuilder().apply {
                setContentType(ContentType.Application.Json)
                RequestBuilderUtils.setUrl(this, "/api/catalog/v1/homePage/getUrlInfo")
                // A null request is sent as an empty body.
                body = request ?: EmptyContent
                setBodyType(
                    TypeInfo(
                        UrlInfoRequest::class,
                        try { typeOf<UrlInfoRequest>() } catch (t: Throwable) { null }
                    )
                )
                setContentType(ContentType.Application.Json)
            }

            val response = PreparedRequest(httpRequest, httpClient).execute()
            response.call.receiveBody(
                TypeInfo(
                    UrlInfo::class,
                    try { typeOf<UrlInfo>() } catch (t: Throwable) { null }
                )
            ) as UrlInfo
        } catch (e: ClientRequestException) {
            // Reads the error body so the server's message can replace the bare HTTP status text.
            try {
                var responseBodyValue: String
                val httpResponse = e.response
                DispatcherHolder.value.let { dispatcher ->
                    responseBodyValue = StringResources.readText(httpResponse, dispatcher)
                }
                val errorMessageMapping: Json =
                    Json(Json.Default, JsonConfigurator)

                // A body that does not parse as ErrorMessageResponse yields null, and the status
                // description is used instead.
                val jsonResult =
                    runCatching {
                        errorMessageMapping.decodeFromString(
                            ErrorMessageResponse.serializer(),
                            responseBodyValue
                        )
                    }
                        .getOrNull()
                // This list is empty, so no custom mapping applies and control always reaches the
                // generic exception below.
                val exceptionMapping: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>> =
                    emptyList()
                val errorMessageException = exceptionMapping.firstOrNull {
                    it.first == e.response.status.value
                }
                errorMessageException?.second?.let {
                    throw it(e.response.status.description, responseBodyValue, jsonResult)
                }
                // Carries the status code, the server message or status description, and the
                // request URL.
                throw createApiRepositoryException(
                    e.response.status.value,
                    jsonResult?.message ?: e.response.status.description,
                    StringResources.requestOf(e.response).url.urlString,
                )
            } catch (exc: UnknownHostException) {
                // An unknown host while reading the error body is reported the same way as a
                // failed request.
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e: UnknownHostException) {
            // DNS failure maps to NetworkConnectionUnavailable, with 0 in place of an HTTP status.
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
