/*
 * Fetches the PublicKey for a client key with a GET to a URL built from the environment's
 * checkoutShopperBaseUrl. Failures are mapped the same way as in the cost-estimate call. A 4xx
 * ClientRequestException becomes a repository exception that uses the error body's message when it
 * parses as ErrorMessageResponse. An unresolvable host becomes NetworkConnectionUnavailable.
 */
package app.http3

import api.request.BaseApi
import cz.pridador.base.lib.paymentcard.model.data.Environment
import cz.pridador.base.lib.paymentcard.model.response.PublicKey
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

class PublicKeyFetcher(
    client: HttpClient
) : BaseApi(client) {
    suspend fun fetchPublicKey(
        environment: Environment,
        clientKey: String
    ): PublicKey {
        // Status-specific error factories; none are registered for this endpoint.
        val errorsMapper = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        return try {
            try {
                val urlBuilder = URLBuilder(environment.checkoutShopperBaseUrl)
                // With encodeSlash left at its default, the slash in "v1/clientKeys" splits it
                // into two segments. The client key then becomes the third segment after the base
                // URL's existing path.
                urlBuilder.appendPathSegments(listOf("v1/clientKeys", clientKey))
                httpClient.get(urlBuilder.build()).body<PublicKey>()
            } catch (e: ClientRequestException) {
                val bodyAsText = e.response.bodyAsText()
                val statusCode = e.response.status
                val errorResponse = runCatching {
                    // Unlike the cost-estimate call, this uses JSON_CONFIG_ALT, which sets the
                    // same flags. A body that fails to parse still yields null, so the status
                    // description becomes the message.
                    Json(builderAction = JsonConfigurator.JSON_CONFIG_ALT).decodeFromString<ErrorMessageResponse>(
                        deserializer = ErrorMessageResponse.serializer(),
                        string = bodyAsText
                    )
                }.getOrNull()
                throw errorsMapper.find { statusCode.value == it.first }?.second?.invoke(
                    statusCode.description,
                    bodyAsText,
                    errorResponse
                ) ?: createApiRepositoryException(
                    statusCode.value,
                    errorResponse?.message ?: statusCode.description,
                    e.response.request.url.host
                )
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }
}
