/*
 * Fetches product alternatives and legacy product details with Ktor, decoding each successful body
 * into its model. Both methods share one error path. A ClientRequestException (a 4xx response) has
 * its body read and leniently decoded as an ErrorMessageResponse, and the status handler list is
 * checked. Otherwise an exception is built from the status code, the server message or status
 * description, and the request URL. An unknown host becomes NetworkConnectionUnavailable.
 */
package app.availability

import api.request.BaseApi
import cz.pridador.base.lib.product.detail.model.general.response.OldProductDetail
import cz.pridador.base.lib.product.detail.model.related.response.ProductDetailAlternatives
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

/** Product detail API client. */
class ProductDetailService(client: HttpClient) : BaseApi(client) {

    suspend fun fetchAlternatives(productId: Int): ProductDetailAlternatives {
        // Empty, so no status code has a custom handler and every client error falls through to
        // createApiRepositoryException.
        val errorHandlers: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>> = emptyList()
        try {
            // The outer try also covers the request itself, so a failed DNS lookup bypasses the
            // error-body handling entirely.
            try {
                return httpClient.get("/services/restservice.svc/v1/alternatives/$productId").body()
            } catch (e: ClientRequestException) {
                val body = e.response.bodyAsText()
                val json = Json(Json.Default, JsonConfig.JSON_DEFAULT)
                // runCatching turns a body that is not ErrorMessageResponse JSON, such as an HTML
                // error page, into null instead of hiding the HTTP error.
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), body)
                }.getOrNull()
                // A handler registered for the response status code builds the exception to throw
                val handler = errorHandlers.firstOrNull { it.first == e.response.status.value }
                handler?.second?.let { throw it(e.response.status.description, body, errorResponse) }
                // With no server message, the status description is used, for example "Not Found"
                // for a 404.
                throw createApiRepositoryException(
                    e.response.status.value,
                    errorResponse?.message ?: e.response.status.description,
                    e.response.request.url.toString()
                )
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }

    suspend fun fetchOldProductDetail(productId: Int): OldProductDetail {
        // As in fetchAlternatives, this list is empty, so the handler lookup below never matches.
        val errorHandlers: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>> = emptyList()
        try {
            try {
                return httpClient.get("/api/legacy/catalog/v14/external/product/$productId").body()
            } catch (e: ClientRequestException) {
                val body = e.response.bodyAsText()
                // Error bodies from this endpoint use JSON_ALTERNATE, which sets the same three
                // options as JSON_DEFAULT.
                val json = Json(Json.Default, JsonConfig.JSON_ALTERNATE)
                val errorResponse = runCatching {
                    json.decodeFromString(ErrorMessageResponse.serializer(), body)
                }.getOrNull()
                // A handler registered for the response status code builds the exception to throw
                val handler = errorHandlers.firstOrNull { it.first == e.response.status.value }
                // The throw happens inside the let lambda, so a matched handler leaves the method
                // before the generic exception below.
                handler?.second?.let { throw it(e.response.status.description, body, errorResponse) }
                throw createApiRepositoryException(
                    e.response.status.value,
                    errorResponse?.message ?: e.response.status.description,
                    e.response.request.url.toString()
                )
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        }
    }
}
