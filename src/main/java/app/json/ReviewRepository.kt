/*
 * Fetches review data with HTTP GET requests and decodes each response body into the model type
 * the caller asks for. Every public method follows the same pattern: execute sends the request, a
 * ClientRequestException goes to throwApiError, and an UnknownHostException becomes
 * NetworkConnectionUnavailable. throwApiError decodes the error body with the JSON options passed
 * for that call. It then either runs a handler registered for the status code or builds a generic
 * repository exception. The catalog paths are built from two constant prefixes in the companion
 * object.
 */
package app.json

import api.request.BaseApi
import app.catalog3.JsonOptions
import cz.pridador.base.lib.detail.review.common.model.list.response.MyReviewList
import cz.pridador.base.lib.detail.review.common.model.list.response.Review
import cz.pridador.base.lib.detail.review.common.model.list.response.ReviewStats
import cz.pridador.base.lib.detail.review.common.model.write.response.WriteReview
import cz.pridador.base.utils.action.model.response.Pagination
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

class ReviewRepository(client: HttpClient) : BaseApi(client) {

    /**
     * Fetches the current user's reviews
     *
     * @param url the user's reviews URL
     * @return the user's reviews response
     */
    suspend fun fetchMyReviews(url: String): MyReviewList {
        // The outer catch also covers failures raised while decoding with body() and inside
        // throwApiError. Because throwApiError returns Nothing, the inner catch still has the type
        // MyReviewList.
        return try {
            try {
                execute(url).body()
            } catch (e: ClientRequestException) {
                throwApiError(e, JsonOptions.VARIANT_0)
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    /**
     * Fetches a specific page of reviews
     *
     * @param url current page URL
     * @return the reviews page response
     */
    suspend fun fetchReviewPage(url: String): Pagination.AppPage<Review> {
        return try {
            try {
                execute(url).body()
            } catch (e: ClientRequestException) {
                throwApiError(e, JsonOptions.VARIANT_1)
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    /**
     * Uses the BASE_URL prefix, so commodityId 42 requests
     * /api/catalog/commodities/42/reviewStats.
     */
    suspend fun fetchReviewStats(commodityId: Int): ReviewStats {
        return try {
            try {
                execute("$BASE_URL/commodities/$commodityId/reviewStats").body()
            } catch (e: ClientRequestException) {
                throwApiError(e, JsonOptions.VARIANT_2)
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    /**
     * Uses the v2 prefix, so commodityId 42 requests /api/catalog/v2/commodities/42/reviews.
     */
    suspend fun fetchCommodityReviews(commodityId: Int): Pagination.AppPage<Review> {
        return try {
            try {
                execute("$BASE_URL_NEW/commodities/$commodityId/reviews").body()
            } catch (e: ClientRequestException) {
                throwApiError(e, JsonOptions.VARIANT_3)
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    suspend fun writeReview(userId: Int, commodityId: Int): WriteReview {
        return try {
            try {
                // This path uses neither catalog prefix. userId 7 and commodityId 42 request
                // /api/users/7/commodities/42/review.
                execute("/api/users/$userId/commodities/$commodityId/review").body()
            } catch (e: ClientRequestException) {
                // Registers one status-specific handler. When the status code equals
                // HttpStatusCode.p.value, the caller gets an IllegalStateException carrying the
                // status description instead of the generic repository exception.
                throwApiError(
                    e, JsonOptions.VARIANT_4,
                    listOf(
                        HttpStatusCode.p.value to { message: String, _: String, _: ErrorMessageResponse? ->
                            IllegalStateException(message)
                        }
                    )
                )
            }
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable()
        }
    }

    /**
     * Every request goes through this helper, and the URL is passed unchanged. How relative paths
     * are resolved is left to the client.
     */
    private suspend fun execute(url: String): HttpResponse = httpClient.get(url)

    /**
     * Turns a client error response into an exception. A handler registered for the
     * response's status code produces the exception to throw; otherwise a generic
     * repository exception is built from the decoded error message.
     */
    private suspend fun throwApiError(
        exception: ClientRequestException,
        config: JsonOptions,
        defaultErrors: List<Pair<Int, ((String, String, ErrorMessageResponse?) -> Throwable)?>> = emptyList()
    ): Nothing {
        // The body is read as text once, so the same string serves both the decoding step and the
        // handler's body argument.
        val body = exception.response.bodyAsText()
        val json = Json(Json.Default, config)
        // Any decoding failure becomes null. For example, a plain-text 404 body yields null, and
        // the message later falls back to the status description.
        val decoded = body.runCatching { json.decodeFromString(ErrorMessageResponse.serializer(), this) }.getOrNull()
        val statusCode = exception.response.status.value

        // If a status code appears more than once, the first matching pair wins. A pair whose
        // handler is null falls through to the generic exception.
        val handler = defaultErrors.firstOrNull { event -> event.first == statusCode }?.second

        if (handler != null) {
            throw handler(exception.response.status.description, body, decoded)
        }

        // The message prefers the server's decoded message. The url is taken from the request that
        // failed.
        throw createApiRepositoryException(
            statusCode = statusCode,
            message = decoded?.message ?: exception.response.status.description,
            url = exception.response.request.url.toString()
        )
    }

    companion object {
        private const val BASE_URL = "/api/catalog"

        private const val BASE_URL_NEW = "/api/catalog/v2"
    }
}
