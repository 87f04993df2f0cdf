/*
 * Wraps the shopping-list REST endpoints in suspend calls that each build an HttpRequestBuilder,
 * run it through the shared send helper and return either a typed response body or the raw
 * HttpResponse. Write operations go through postBuilder, which makes a POST carrying the request
 * model as its body, while the two read operations build GET requests directly. send performs the
 * request on the inherited httpClient and converts failures into repository exceptions. Each
 * endpoint passes its own Json configuration, but that configuration is only used by clientError,
 * to parse the server's error body.
 */
package app.shoppinglist2

import api.request.BaseApi
import app.util.ShoppingListsResult
import cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList
import cz.pridador.base.shoppinglist.model.request.AddProduct
import cz.pridador.base.shoppinglist.model.request.CreateShoppingList
import cz.pridador.base.shoppinglist.model.request.DeleteProduct
import cz.pridador.base.shoppinglist.model.request.DeleteShoppingList
import cz.pridador.base.shoppinglist.model.request.MoveProduct
import cz.pridador.base.shoppinglist.model.request.RenameShoppingList
import cz.pridador.base.shoppinglist.model.response.ShoppingLists
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class ShoppingListApi(
    httpClient: HttpClient
) : BaseApi(httpClient) {

    /**
     * The Full-list response is handed to ShoppingListsResult.of rather than returned directly, as
     * also happens in createShoppingList, deleteProduct and getShoppingList.
     */
    suspend fun addProduct(product: AddProduct): ShoppingListsResult<ShoppingList.Full> {
        val request = postBuilder(
            "/services/restservice.svc/v2/addCommodityToList", product
        )
        return ShoppingListsResult.of(
            send<ShoppingLists<ShoppingList.Full>>(request, JsonConfigurator.compactJson)
        )
    }

    suspend fun createShoppingList(shoppingList: CreateShoppingList): ShoppingListsResult<ShoppingList.Preview> {
        val request = postBuilder(
            "/services/restservice.svc/v1/createCommodityList", shoppingList
        )
        return ShoppingListsResult.of(
            send<ShoppingLists<ShoppingList.Preview>>(request, JsonConfigurator.compactJson)
        )
    }

    suspend fun deleteProduct(product: DeleteProduct): ShoppingListsResult<ShoppingList.Full> {
        val request = postBuilder(
            "/services/restservice.svc/v2/deleteCommodityFromList", product
        )
        return ShoppingListsResult.of(
            send<ShoppingLists<ShoppingList.Full>>(request, JsonConfigurator.compactJson)
        )
    }

    /**
     * The caller gets the HttpResponse itself instead of a decoded list, so any status or body
     * handling is left to the caller.
     */
    suspend fun deleteShoppingList(shoppingList: DeleteShoppingList): HttpResponse {
        val request = postBuilder(
            "/services/restservice.svc/v1/deleteCommodityList", shoppingList
        )
        return send(request, JsonConfigurator.plainJson)
    }

    suspend fun getShoppingList(cno: Long): ShoppingListsResult<ShoppingList.Full> {
        val request = HttpRequestBuilder().apply {
            // The list number is placed in the path, so cno 42 requests
            // /services/restservice.svc/v1/getCommodityLists/42.
            url("/services/restservice.svc/v1/getCommodityLists/${cno}")
            method = HttpMethod.Get
        }
        return ShoppingListsResult.of(
            send<ShoppingLists<ShoppingList.Full>>(request, JsonConfigurator.compactJson)
        )
    }

    suspend fun getShoppingLists(type: Int?): ShoppingLists<ShoppingList.Full> {
        val request = HttpRequestBuilder().apply {
            url("/services/restservice.svc/v1/getCommodityLists")
            // Ktor's parameter helper adds nothing when the value is null, so a null type sends
            // the request without any query string.
            parameter("type", type)
            method = HttpMethod.Get
        }
        return send(request, JsonConfigurator.prettyJson)
    }

    suspend fun moveProduct(product: MoveProduct): ShoppingLists<ShoppingList.Full> {
        val request = postBuilder(
            "/services/restservice.svc/v2/moveCommodityToList", product
        )
        return send(request, JsonConfigurator.lenientJson)
    }

    suspend fun renameShoppingList(shoppingList: RenameShoppingList): HttpResponse {
        val request = postBuilder(
            "/services/restservice.svc/v1/renameCommodityList", shoppingList
        )
        return send(request, JsonConfigurator.strictJson)
    }

    /**
     * Reified so that setBody keeps the concrete request model type, which is what the client's
     * serializer uses to encode the body.
     */
    private inline fun <reified T> postBuilder(urlString: String, body: T): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url(urlString)
            setBody(body)
            method = HttpMethod.Post
        }

    private suspend inline fun <reified T : Any> send(
        request: HttpRequestBuilder,
        noinline configuration: JsonBuilder.() -> Unit,
    ): T {
        // The outer try also wraps the inner catch block, so an UnknownHostException thrown while
        // clientError reads the error body still becomes NetworkConnectionUnavailable.
        try {
            try {
                val response = httpClient.request(request)
                // body<T>() decodes using the client's own content setup; the configuration
                // argument has no effect on this successful path.
                return response.body<T>()
            } catch (e: ClientRequestException) {
                // clientError returns Nothing, so this branch always ends in a throw and the
                // function needs no return value here.
                e.clientError(configuration)
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    // Turns a 4xx response into the repository exception, using the server's message when it parses.
    private suspend fun ClientRequestException.clientError(
        configuration: JsonBuilder.() -> Unit
    ): Nothing {
        // A new Json instance is built on every error from the caller's configuration, so each
        // endpoint can parse error bodies with its own settings.
        val json: Json = Json(builderAction = configuration)
        val httpStatusCode = response.status
        val responseText = response.bodyAsText()
        // runCatching turns an empty, non-JSON or mismatched body into null instead of a second
        // exception, so a decoding failure never hides the original HTTP error.
        val errorResponse = runCatching {
            json.decodeFromString<ErrorMessageResponse>(responseText)
        }.getOrNull()
        val throwable = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
            .firstOrNull { it.first == httpStatusCode.value }
            ?.second
            ?.invoke(httpStatusCode.description, responseText, errorResponse)
        if (throwable != null) {
            throw throwable
        } else {
            // For example, a 404 whose body does not parse, or parses with no message, produces
            // the message "Not Found" together with status 404 and the requested URL.
            val message = errorResponse?.message ?: httpStatusCode.description
            throw createApiRepositoryException(httpStatusCode.value, message, response.request.url.toString())
        }
    }
}
