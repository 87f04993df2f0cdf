/*
 * Wraps cart, coupon and order REST endpoints in suspend functions that each build one request,
 * run it through the inherited HTTP client and decode the reply into the model named by the return
 * type. Every method uses the same two-layer guard: an inner catch hands a ClientRequestException
 * to throwResponseError, which turns it into a repository exception carrying the status code,
 * server message and request URL. An outer catch maps an UnknownHostException from anywhere in
 * that path to NetworkConnectionUnavailable(0). The methods share no state besides the client, so
 * they can be called in any order.
 */
package app.newsinfo.data

import api.request.BaseApi
import cz.pridador.base.api.serverconfig.api.model.BaseResponseData
import cz.pridador.base.cart.content.model.request.AddGifts
import cz.pridador.base.cart.content.model.request.Buy
import cz.pridador.base.cart.content.model.request.BuyByCode
import cz.pridador.base.cart.content.model.response.AddToCartResponse
import cz.pridador.base.cart.content.model.response.CartItemsResponse
import cz.pridador.base.cart.content.model.response.OrderAddInfo
import cz.pridador.base.cart.content.model.response.SendCartContent
import cz.pridador.base.cart.content.model.response.UpdateCountResponse
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.plugins.ClientRequestException
import kotlinx.serialization.json.Json
import java.net.UnknownHostException
import kotlin.reflect.typeOf; import io.ktor.client.request.url; import io.ktor.client.request.parameter; import io.ktor.client.statement.bodyAsText; import io.ktor.client.statement.request

/**
 * The opt-in covers the direct writes to the builder's body and bodyType and the bodyNullable
 * read, which Ktor marks as internal API.
 */
@OptIn(io.ktor.utils.io.InternalAPI::class)
class CartApiClient(httpClient: io.ktor.client.HttpClient) : BaseApi(httpClient) {
    /**
     * The code goes into the path as given, so addCoupon("SPRING") issues GET
     * .../v1/addcoupon/SPRING and decodes a BaseResponseData.
     */
    suspend fun addCoupon(code: String): BaseResponseData = try {
        try {
            io.ktor.client.statement.HttpStatement(io.ktor.client.request.HttpRequestBuilder().also {
                it.url("/services/restservice.svc/v1/addcoupon/$code")
                it.method = (io.ktor.http.HttpMethod.Get)
            }, httpClient).execute().call.bodyNullable(typeInfoOf<BaseResponseData>()) as BaseResponseData
        } catch (e: ClientRequestException) {
            // throwResponseError returns Nothing, so this catch branch type-checks as the
            // function's result without a value.
            throwResponseError(e)
        }
    } catch (e: UnknownHostException) {
        // Because this catch wraps the inner try, a host lookup failure while throwResponseError
        // reads the error body also ends up here.
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }

    suspend fun addGifts(gifts: AddGifts?): BaseResponseData = try {
        try {
            io.ktor.client.statement.HttpStatement(io.ktor.client.request.HttpRequestBuilder().also {
                it.method = (io.ktor.http.HttpMethod.Post)
                it.url("/services/restservice.svc/v2/addGift")
                // A null argument sends NullBody, so the request goes out with no content rather
                // than a serialized null.
                it.body = gifts ?: io.ktor.http.content.NullBody
                // bodyType tells the serializer which declared type to encode the body as, since
                // the value itself may be NullBody.
                it.bodyType = (typeInfoOf<AddGifts>())
                it.method = (io.ktor.http.HttpMethod.Post)
            }, httpClient).execute().call.bodyNullable(typeInfoOf<BaseResponseData>()) as BaseResponseData
        } catch (e: ClientRequestException) {
            throwResponseError(e)
        }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }

    /**
     * The gifts flag is always sent as true, giving GET
     * .../v2/getOrderAddInfo?isGiftsEnabled=true.
     */
    suspend fun getOrderAddInfo(): OrderAddInfo = try {
        try {
            io.ktor.client.statement.HttpStatement(io.ktor.client.request.HttpRequestBuilder().also {
                it.url("/services/restservice.svc/v2/getOrderAddInfo")
                it.parameter("isGiftsEnabled", true)
                it.method = (io.ktor.http.HttpMethod.Get)
            }, httpClient).execute().call.bodyNullable(typeInfoOf<OrderAddInfo>()) as OrderAddInfo
        } catch (e: ClientRequestException) {
            throwResponseError(e)
        }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }

    suspend fun addToBasket(buy: Buy?): AddToCartResponse = try {
        try {
            io.ktor.client.statement.HttpStatement(io.ktor.client.request.HttpRequestBuilder().also {
                it.method = (io.ktor.http.HttpMethod.Post)
                it.url("/services/restservice.svc/v2/basket/add")
                it.body = buy ?: io.ktor.http.content.NullBody
                it.bodyType = (typeInfoOf<Buy>())
                it.method = (io.ktor.http.HttpMethod.Post)
            }, httpClient).execute().call.bodyNullable(typeInfoOf<AddToCartResponse>()) as AddToCartResponse
        } catch (e: ClientRequestException) {
            throwResponseError(e)
        }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }

    /**
     * Posts to the same basket/add path as addToBasket; only the declared body type, BuyByCode,
     * differs.
     */
    suspend fun buyByCode(request: BuyByCode?): AddToCartResponse = try {
        try {
            io.ktor.client.statement.HttpStatement(io.ktor.client.request.HttpRequestBuilder().also {
                it.method = (io.ktor.http.HttpMethod.Post)
                it.url("/services/restservice.svc/v2/basket/add")
                it.body = request ?: io.ktor.http.content.NullBody
                it.bodyType = (typeInfoOf<BuyByCode>())
                it.method = (io.ktor.http.HttpMethod.Post)
            }, httpClient).execute().call.bodyNullable(typeInfoOf<AddToCartResponse>()) as AddToCartResponse
        } catch (e: ClientRequestException) {
            throwResponseError(e)
        }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }

    /**
     * All three arguments become path segments, so ("ABC", 5, 2) issues GET
     * .../v1/addOrderService/ABC/5/2.
     */
    suspend fun addOrderService(code: String, serviceId: Int, count: Int): BaseResponseData = try {
        try {
            io.ktor.client.statement.HttpStatement(io.ktor.client.request.HttpRequestBuilder().also {
                it.url("/services/restservice.svc/v1/addOrderService/$code/$serviceId/$count")
                it.method = (io.ktor.http.HttpMethod.Get)
            }, httpClient).execute().call.bodyNullable(typeInfoOf<BaseResponseData>()) as BaseResponseData
        } catch (e: ClientRequestException) {
            throwResponseError(e)
        }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }

    /**
     * itemId and count go into the path and the flag into the query, so (12, 3, false) issues GET
     * .../v2/updBasket/12/3?isDelayedPayment=false.
     */
    suspend fun updateBasket(itemId: Int, count: Int, isDelayedPayment: Boolean): UpdateCountResponse = try {
        try {
            io.ktor.client.statement.HttpStatement(io.ktor.client.request.HttpRequestBuilder().also {
                it.url("/services/restservice.svc/v2/updBasket/$itemId/$count")
                it.parameter("isDelayedPayment", isDelayedPayment)
                it.method = (io.ktor.http.HttpMethod.Get)
            }, httpClient).execute().call.bodyNullable(typeInfoOf<UpdateCountResponse>()) as UpdateCountResponse
        } catch (e: ClientRequestException) {
            throwResponseError(e)
        }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }

    /**
     * A fixed GET with no arguments; whatever the server returns is decoded as SendCartContent.
     */
    suspend fun sendOrder(): SendCartContent = try {
        try {
            io.ktor.client.statement.HttpStatement(io.ktor.client.request.HttpRequestBuilder().also {
                it.url("/services/restservice.svc/v4/sendOrder1")
                it.method = (io.ktor.http.HttpMethod.Get)
            }, httpClient).execute().call.bodyNullable(typeInfoOf<SendCartContent>()) as SendCartContent
        } catch (e: ClientRequestException) {
            throwResponseError(e)
        }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }

    /**
     * A fixed GET with no arguments that decodes the current cart contents as CartItemsResponse.
     */
    suspend fun gridOrder(): CartItemsResponse = try {
        try {
            io.ktor.client.statement.HttpStatement(io.ktor.client.request.HttpRequestBuilder().also {
                it.url("/services/restservice.svc/v8/gridOrder1")
                it.method = (io.ktor.http.HttpMethod.Get)
            }, httpClient).execute().call.bodyNullable(typeInfoOf<CartItemsResponse>()) as CartItemsResponse
        } catch (e: ClientRequestException) {
            throwResponseError(e)
        }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }

    /**
     * Counterpart of addCoupon: the code is placed in the delcoupon path and the reply decoded as
     * BaseResponseData.
     */
    suspend fun deleteCoupon(code: String): BaseResponseData = try {
        try {
            io.ktor.client.statement.HttpStatement(io.ktor.client.request.HttpRequestBuilder().also {
                it.url("/services/restservice.svc/v1/delcoupon/$code")
                it.method = (io.ktor.http.HttpMethod.Get)
            }, httpClient).execute().call.bodyNullable(typeInfoOf<BaseResponseData>()) as BaseResponseData
        } catch (e: ClientRequestException) {
            throwResponseError(e)
        }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }

    // The Kotlin type is optional: when it cannot be resolved, only the class is passed on.
    private inline fun <reified T : Any> typeInfoOf(): io.ktor.util.reflect.TypeInfo =
        io.ktor.util.reflect.TypeInfo(T::class, try { typeOf<T>() } catch (e: Throwable) { null })

    /**
     * Reads the failed response body, tries to parse it as ErrorMessageResponse, and always
     * throws; the server's message is preferred over the HTTP status text.
     */
    private suspend fun throwResponseError(e: ClientRequestException): Nothing {
        // The body is read as UTF-8 text first so it can both be parsed and passed raw to a status
        // handler.
        val body: String = e.response.bodyAsText(Charsets.UTF_8)
        // ignoreUnknownKeys lets an error body with extra fields still decode into
        // ErrorMessageResponse.
        val json = Json { ignoreUnknownKeys = true }
        // Any parse failure, such as an HTML or empty body, yields null instead of masking the
        // original HTTP error.
        val errorData = runCatching {
            json.decodeFromString(ErrorMessageResponse.serializer(), body)
        }.getOrNull()
        // No status-specific handlers are registered, so every error reaches the generic exception below.
        val errorHandlers = emptyList<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>>()
        val status = e.response.status
        // A handler matches only on the exact numeric status code.
        val handler = errorHandlers.firstOrNull { it.first == status.value }
        // A matching pair whose function is null is skipped, so the call falls through to the
        // generic exception.
        handler?.second?.let { createError ->
            throw createError(status.description, body, errorData)
        }
        // For a 404 whose body fails to parse, errorData is null and the message becomes the
        // status text "Not Found", alongside code 404 and the full request URL.
        throw createApiRepositoryException(status.value, errorData?.message ?: status.description, e.response.request.url.toString())
    }
}
