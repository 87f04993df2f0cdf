/*
 * Fetches the list of delivery countries and changes the delivery country over HTTP with the given
 * Ktor client, decoding the JSON replies into response models. Each call nests two try blocks. The
 * inner one passes client-error responses to throwApiError, which parses the error body and always
 * throws. The outer one turns an unresolvable host into a network-unavailable exception.
 */
package countries

import api.request.BaseApi
import cz.pridador.base.api.serverconfig.api.model.BaseResponseData
import cz.pridador.base.lib.settings.model.request.Country
import cz.pridador.base.lib.settings.model.response.Countries
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

/**
 * API for countries.
 *
 * Endpoints: /services/restservice.svc/v1
 */
public class CountryRepository(client: HttpClient) : BaseApi(client) {

    /**
     * Get an array of delivery countries.
     */
    public suspend fun fetchDeliveryCountries(): Countries {
        // The outer catch also covers the request itself, so a DNS failure raised inside the inner
        // block still reaches it.
        return try {
            try {
                httpClient.get(
                    {
                        url("/services/restservice.svc/v1/getAllDeliveryCountries")
                    }
                ).body<Countries>()
            } catch (e: ClientRequestException) {
                // This is the only caller that picks the lenient configurer. Because throwApiError
                // returns Nothing, the try expression still has the type Countries.
                throwApiError(e, lenient = true)
            }
        } catch (e: UnknownHostException) {
            // The caught UnknownHostException is not attached, so its host details are lost.
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    /**
     * Change delivery country.
     */
    public suspend fun setCountry(body: Country?): BaseResponseData {
        return try {
            try {
                httpClient.post(
                    {
                        method = HttpMethod.Post
                        url("/services/restservice.svc/v1/setCountry")
                        setBody(body)
                    }
                ).body<BaseResponseData>()
            } catch (e: ClientRequestException) {
                // This call uses the default relaxed configurer and passes no per-status handlers,
                // so every 4xx reply ends as a generic repository exception.
                throwApiError(e)
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    /**
     * Reads the error body of [e] and throws either the matching handler's exception
     * or a generic repository exception.
     */
    private suspend fun throwApiError(
        e: ResponseException,
        errors: List<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>> = listOf(),
        lenient: Boolean = false,
    ): Nothing {
        // The raw text is read once and reused, both for parsing and as an argument to any matched
        // handler.
        val response = e.response.bodyAsText()
        val parser = Json(Json.Default, if (lenient) JsonConfigurer.lenient else JsonConfigurer.relaxed)
        // Any parse failure, such as an HTML error page, yields null instead of propagating.
        val error = runCatching { parser.decodeFromString(ErrorMessageResponse.serializer(), response) }.getOrNull()
        val defaultErrorCode = e.response.status
        // The first handler whose code equals the status code wins; with the empty default list,
        // none matches.
        val callback = errors.firstOrNull { it.first == defaultErrorCode.value }?.second
        callback?.let { throw it(defaultErrorCode.description, response, error) }
        // For example, a 404 with a non-JSON body produces statusCode 404, the message "Not Found"
        // and the request URL.
        throw createApiRepositoryException(
            statusCode = defaultErrorCode.value,
            message = error?.message ?: defaultErrorCode.description,
            url = e.response.request.url.toString(),
        )
    }
}
