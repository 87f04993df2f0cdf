/*
 * Wraps catalog REST endpoints in suspend functions that each build a Ktor request, run it through
 * the client inherited from BaseApi, and decode the response body into a typed model. Every method
 * follows the same order: configure an HttpRequestBuilder, execute it via HttpStatement, then
 * translate any failure. A 4xx response becomes an exception from createApiRepositoryException
 * carrying the status code, a message and the requested URL. A host that cannot be resolved
 * becomes NetworkConnectionUnavailable, and every other throwable propagates unchanged. The class
 * keeps nothing between calls beyond the client, so the methods may be called in any order.
 */
package app.catalog3

import api.request.BaseApi
import cz.pridador.base.lib.catalog.model.param.response.ParamList
import cz.pridador.base.lib.catalog.model.product.request.ProductFilter
import cz.pridador.base.lib.catalog.model.product.request.ProductFilterParams
import cz.pridador.base.lib.catalog.model.product.response.Category
import cz.pridador.base.lib.catalog.model.product.response.ProductList
import cz.pridador.base.lib.catalog.model.product.response.ProductPackList
import cz.pridador.base.lib.catalog.model.product.response.SearchList
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json
import java.net.UnknownHostException

/**
 * The client is handed to BaseApi, which exposes it as httpClient for every request built below.
 */
class CatalogRepository(
    client: HttpClient,
) : BaseApi(
    httpClient = client,
) {
    /**
     * Fetches one category: the filter's id becomes the last path segment and its type and typeId
     * go out as the query parameters t and p, so id 12, type "brand" and typeId 5 request
     * /services/restservice.svc/v1/category/12?t=brand&p=5.
     */
    suspend fun getCategory(
        productFilterParams: ProductFilterParams,
    ): Category {
        val request = HttpRequestBuilder().apply {
            url(
                urlString = "/services/restservice.svc/v1/category/${productFilterParams.id}"
            )
            parameter("t", productFilterParams.type)
            parameter("p", productFilterParams.typeId)
            method = HttpMethod.Get
        }

        // bodyNullable decodes the body with the converters installed on the client; if it decodes
        // to null the cast to Category throws, and that exception leaves through the else branch
        // untouched.
        return try {
            HttpStatement(request, httpClient)
                .execute()
                .call
                .bodyNullable(typeInfo<Category>()) as Category

        } catch (throwable: Throwable) {
            // ClientRequestException is Ktor's type for 4xx responses, so 5xx failures, timeouts
            // and decoding errors are not mapped here and are rethrown as they are by the else
            // branch.
            when (throwable) {
                is ClientRequestException -> {
                    val errorMappings = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
                    val response = throwable.response
                    // The body is read as text once and reused both for decoding the error payload
                    // and as an argument to any status-specific mapper.
                    val body = response.bodyAsText()
                    // ignoreUnknownKeys lets an error payload with extra fields still decode into
                    // ErrorMessageResponse instead of failing.
                    val json = Json { ignoreUnknownKeys = true }
                    // A body that is not JSON or lacks required fields yields null here, so the
                    // decode failure never replaces the original HTTP error.
                    val errorMessageResponse = runCatching {
                        json.decodeFromString(ErrorMessageResponse.serializer(), body)
                    }.getOrNull()
                    // A mapper registered for the status code takes precedence over the generic error
                    errorMappings.firstOrNull { it.first == response.status.value }?.second?.let { mapper ->
                        throw mapper(response.status.description, body, errorMessageResponse)
                    }
                    // The message falls back from the server's text to the status description: a
                    // 404 whose body is {"message":"Item missing"} produces "Item missing", while
                    // a 404 with an HTML body produces "Not Found".
                    throw createApiRepositoryException(
                        response.status.value,
                        errorMessageResponse?.message ?: response.status.description,
                        response.request.url.toString(),
                    )
                }

                is UnknownHostException -> throw ApiRepositoryException.NetworkConnectionUnavailable()
                else -> throw throwable
            }
        }
    }

    /**
     * Fetches product packs from a caller-supplied path that is used verbatim as the URL, with no
     * query parameters added, so any filtering must already be encoded in the path string.
     */
    suspend fun getProductPacks(
        path: String,
    ): ProductPackList {
        val request = HttpRequestBuilder().apply {
            url(path)
            method = HttpMethod.Get
        }
        return try {
            // execute() without a block returns a response whose body has already been received,
            // which is why it can still be decoded after the statement completes.
            HttpStatement(request, httpClient)
                .execute()
                .call
                .bodyNullable(typeInfo<ProductPackList>()) as ProductPackList
        } catch (throwable: Throwable) {
            when (throwable) {
                is ClientRequestException -> {
                    // The mapping list is typed by status code, and each entry receives the status
                    // description, the raw body and the decoded error, in that order.
                    val errorMappings = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
                    val response = throwable.response
                    val body = response.bodyAsText()
                    val json = Json { ignoreUnknownKeys = true }
                    val errorMessageResponse = runCatching {
                        json.decodeFromString(ErrorMessageResponse.serializer(), body)
                    }.getOrNull()
                    // A mapper registered for the status code takes precedence over the generic error
                    errorMappings.firstOrNull { it.first == response.status.value }?.second?.let { mapper ->
                        throw mapper(response.status.description, body, errorMessageResponse)
                    }
                    // The URL given to the exception is taken from the request attached to the
                    // response, so it includes any query string that was part of the path.
                    throw createApiRepositoryException(
                        response.status.value,
                        errorMessageResponse?.message ?: response.status.description,
                        response.request.url.toString(),
                    )
                }

                is UnknownHostException -> throw ApiRepositoryException.NetworkConnectionUnavailable()
                else -> throw throwable
            }
        }
    }

    /**
     * Issues a GET to the given path and decodes the result as a ProductPackList; the path is
     * neither prefixed nor checked before use.
     */
    suspend fun getProductPackList(
        path: String,
    ): ProductPackList {
        val request = HttpRequestBuilder().apply {
            url(path)
            method = HttpMethod.Get
        }
        return try {
            HttpStatement(request, httpClient)
                .execute()
                .call
                .bodyNullable(typeInfo<ProductPackList>()) as ProductPackList
        } catch (throwable: Throwable) {
            // Only an UnknownHostException is turned into NetworkConnectionUnavailable, and it is
            // created without the original exception, so the failing host name is not carried
            // along.
            when (throwable) {
                is ClientRequestException -> {
                    val errorMappings = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
                    val response = throwable.response
                    val body = response.bodyAsText()
                    val json = Json { ignoreUnknownKeys = true }
                    val errorMessageResponse = runCatching {
                        json.decodeFromString(ErrorMessageResponse.serializer(), body)
                    }.getOrNull()
                    // A mapper registered for the status code takes precedence over the generic error
                    errorMappings.firstOrNull { it.first == response.status.value }?.second?.let { mapper ->
                        throw mapper(response.status.description, body, errorMessageResponse)
                    }
                    throw createApiRepositoryException(
                        response.status.value,
                        errorMessageResponse?.message ?: response.status.description,
                        response.request.url.toString(),
                    )
                }

                is UnknownHostException -> throw ApiRepositoryException.NetworkConnectionUnavailable()
                else -> throw throwable
            }
        }
    }

    /**
     * Loads the parameter list for an id, scoped by type and typeId and narrowed by a search term;
     * all three go out as query parameters, which Ktor URL-encodes, so a search such as "red
     * shoes" reaches the server intact.
     */
    suspend fun getParamList(
        id: Int,
        type: String,
        typeId: Int,
        search: String,
    ): ParamList {
        val request = HttpRequestBuilder().apply {
            url("/services/restservice.svc/v3/params/$id")
            parameter("type", type)
            parameter("typeId", typeId)
            parameter("search", search)
            method = HttpMethod.Get
        }

        // Decoding uses typeInfo<ParamList>() so the converter knows the target type at runtime
        // despite generic erasure.
        return try {
            HttpStatement(request, httpClient)
                .execute()
                .call
                .bodyNullable(typeInfo<ParamList>()) as ParamList
        } catch (throwable: Throwable) {
            when (throwable) {
                is ClientRequestException -> {
                    val errorMappings = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
                    val response = throwable.response
                    // This read happens inside the catch block, so if the body cannot be read,
                    // that new exception propagates instead of the mapped error.
                    val body = response.bodyAsText()
                    val json = Json { ignoreUnknownKeys = true }
                    val errorMessageResponse = runCatching {
                        json.decodeFromString(ErrorMessageResponse.serializer(), body)
                    }.getOrNull()
                    // A mapper registered for the status code takes precedence over the generic error
                    errorMappings.firstOrNull { it.first == response.status.value }?.second?.let { mapper ->
                        throw mapper(response.status.description, body, errorMessageResponse)
                    }
                    throw createApiRepositoryException(
                        response.status.value,
                        errorMessageResponse?.message ?: response.status.description,
                        response.request.url.toString(),
                    )
                }

                is UnknownHostException -> throw ApiRepositoryException.NetworkConnectionUnavailable()
                else -> throw throwable
            }
        }
    }

    /**
     * Posts an optional filter to the given path; a null filter sends EmptyContent, which is
     * outgoing content Ktor writes directly as an empty body instead of serializing, so the server
     * receives no JSON rather than a literal null.
     */
    suspend fun getProductList(
        path: String,
        filter: ProductFilter?,
    ): ProductList {
        val request = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url(path)
            when (filter) {
                null -> {
                    setBody(EmptyContent, typeInfo<ProductFilter>())
                }

                else -> {
                    // A non-null filter is serialized by the client's content negotiation using
                    // the ProductFilter type info passed alongside it.
                    setBody(filter, typeInfo<ProductFilter>())
                }
            }

            method = HttpMethod.Post
        }
        // The decoded body is cast to ProductList, so a payload that decodes to null fails here
        // and is rethrown by the else branch.
        return try {
            HttpStatement(request, httpClient)
                .execute()
                .call
                .bodyNullable(typeInfo<ProductList>()) as ProductList
        } catch (throwable: Throwable) {
            when (throwable) {
                is ClientRequestException -> {
                    val errorMappings = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
                    val response = throwable.response
                    val body = response.bodyAsText()
                    val json = Json { ignoreUnknownKeys = true }
                    val errorMessageResponse = runCatching {
                        json.decodeFromString(ErrorMessageResponse.serializer(), body)
                    }.getOrNull()
                    // A mapper registered for the status code takes precedence over the generic error
                    errorMappings.firstOrNull { it.first == response.status.value }?.second?.let { mapper ->
                        throw mapper(response.status.description, body, errorMessageResponse)
                    }
                    // Status-specific mappers are checked before this line; when none matches the
                    // code, this generic exception is the one raised.
                    throw createApiRepositoryException(
                        response.status.value,
                        errorMessageResponse?.message ?: response.status.description,
                        response.request.url.toString(),
                    )
                }

                is UnknownHostException -> throw ApiRepositoryException.NetworkConnectionUnavailable()
                else -> throw throwable
            }
        }
    }

    /**
     * Sends search criteria to the fixed v5 search endpoint, using the same null handling as
     * getProductList: null params post an empty body, otherwise the params object is serialized as
     * ProductFilterParams.
     */
    suspend fun searchProducts(
        params: ProductFilterParams?,
    ): SearchList {
        val request = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url(urlString = "/services/restservice.svc/v5/search")
            when (params) {
                null -> {
                    setBody(EmptyContent, typeInfo<ProductFilterParams>())
                }

                else -> {
                    setBody(params, typeInfo<ProductFilterParams>())
                }
            }

            method = HttpMethod.Post
        }

        // The response is decoded as a SearchList rather than a ProductList, even though the
        // request payload is the same filter type used by getCategory.
        return try {
            HttpStatement(request, httpClient)
                .execute()
                .call
                .bodyNullable(typeInfo<SearchList>()) as SearchList
        } catch (throwable: Throwable) {
            when (throwable) {
                is ClientRequestException -> {
                    val errorMappings = emptyList<Pair<Int, (String, String, ErrorMessageResponse?) -> Throwable>>()
                    val response = throwable.response
                    // Reading the body text here succeeds even though the status was an error,
                    // because the response was fully received before the exception was thrown.
                    val body = response.bodyAsText()
                    val json = Json { ignoreUnknownKeys = true }
                    val errorMessageResponse = runCatching {
                        json.decodeFromString(ErrorMessageResponse.serializer(), body)
                    }.getOrNull()
                    // A mapper registered for the status code takes precedence over the generic error
                    errorMappings.firstOrNull { it.first == response.status.value }?.second?.let { mapper ->
                        throw mapper(response.status.description, body, errorMessageResponse)
                    }
                    // The resulting exception carries the status code, the chosen message and the
                    // full search URL, so callers can tell which endpoint failed without
                    // inspecting the request.
                    throw createApiRepositoryException(
                        response.status.value,
                        errorMessageResponse?.message ?: response.status.description,
                        response.request.url.toString(),
                    )
                }

                is UnknownHostException -> throw ApiRepositoryException.NetworkConnectionUnavailable()
                else -> throw throwable
            }
        }
    }
}
