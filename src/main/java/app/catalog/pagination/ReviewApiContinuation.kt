/*
 * Extension helpers for a Ktor client and Kotlin flows, used when fetching review data. Each
 * HttpStatement helper runs its request, decodes the body into one review model type, and turns
 * failures into repository exceptions: an unknown host becomes NetworkConnectionUnavailable, and a
 * ClientRequestException is rethrown as whatever ErrorHandler.handle returns. Any other exception
 * reaches the caller unchanged. The FlowCollector helpers emit either the RunningState.INSTANCE
 * marker or null. requestConfirmation decodes a response that has already been received and maps
 * no errors.
 */
package app.catalog.pagination

import app.common.util.ErrorHandler
import app.manuals.RunningState
import cz.pridador.base.lib.detail.review.common.model.list.response.MyReviewList
import cz.pridador.base.lib.detail.review.common.model.list.response.MyReviewListParams
import cz.pridador.base.lib.detail.review.common.model.list.response.ReportReview
import cz.pridador.base.lib.detail.review.common.model.list.response.Review
import cz.pridador.base.lib.detail.review.common.model.list.response.ReviewActionMap
import cz.pridador.base.lib.detail.review.common.model.list.response.ReviewLikeCount
import cz.pridador.base.lib.detail.review.common.model.list.response.ReviewStats
import cz.pridador.base.lib.detail.review.common.model.list.response.SearchReviewForm
import cz.pridador.base.lib.detail.review.common.model.list.response.SearchedReviewList
import cz.pridador.base.lib.detail.review.common.model.write.response.WriteReview
import cz.pridador.base.utils.mvi.model.response.Confirmation
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the downstream collector has taken RunningState.INSTANCE, as every Flow emit
 * does.
 */
suspend fun FlowCollector<Any?>.emitRunningState() {
    emit(RunningState.INSTANCE)
}

/**
 * The collector is typed Any?, so null is a legal value to emit.
 */
suspend fun FlowCollector<Any?>.emitNull() {
    emit(null)
}

/**
 * Any decoding failure propagates as is, because only the HttpStatement helpers wrap their calls
 * in try/catch.
 */
suspend fun HttpResponse.requestConfirmation(): Confirmation {
    return body<Confirmation>()
}

// A missing host becomes NetworkConnectionUnavailable, client errors are mapped by ErrorHandler.
suspend fun HttpStatement.requestRepository(): Any {
    // Other failures, such as server-error responses, decode errors or cancellation, are not
    // caught here and propagate unchanged.
    return try {
        // The body is read inside execute because Ktor releases the response once the block
        // returns. The result is typed Any, so callers must cast it.
        execute { it.body<Any>() }
    } catch (e: UnknownHostException) {
        // The original UnknownHostException is dropped, so its message is not carried into the
        // repository exception.
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        // Ktor raises ClientRequestException for 4xx responses when response validation is
        // enabled.
        throw ErrorHandler.handle(e)
    }
}

/**
 * Follows the same execute, decode and map steps as requestRepository, but returns a typed
 * MyReviewListParams.
 */
suspend fun HttpStatement.requestMyReviewListParams(): MyReviewListParams {
    return try {
        execute { it.body<MyReviewListParams>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

suspend fun HttpStatement.requestMyReviewList(): MyReviewList {
    return try {
        execute { it.body<MyReviewList>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Decodes and maps errors the same way as requestMyReviewList, through a separate entry point.
 */
suspend fun HttpStatement.requestMyReviewListAlt(): MyReviewList {
    return try {
        execute { it.body<MyReviewList>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * SearchReviewForm is decoded inside the execute block so the response is still open while it is
 * read.
 */
suspend fun HttpStatement.requestSearchReviewForm(): SearchReviewForm {
    return try {
        execute { it.body<SearchReviewForm>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * ReviewActionMap decoding follows the shared pattern, with the same two exception mappings.
 */
suspend fun HttpStatement.requestReviewActionMap(): ReviewActionMap {
    return try {
        execute { it.body<ReviewActionMap>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Any exception other than the two caught ones surfaces unchanged from the ReviewLikeCount decode.
 */
suspend fun HttpStatement.requestReviewLikeCount(): ReviewLikeCount {
    return try {
        execute { it.body<ReviewLikeCount>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Same decoding and error mapping as requestReviewActionMap.
 */
suspend fun HttpStatement.requestReviewActionMapAlt(): ReviewActionMap {
    return try {
        execute { it.body<ReviewActionMap>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * ReportReview is decoded with the same error mapping as the other helpers.
 */
suspend fun HttpStatement.requestReportReview(): ReportReview {
    return try {
        execute { it.body<ReportReview>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * A single Review comes back only on success. A 4xx status becomes the ErrorHandler result
 * instead.
 */
suspend fun HttpStatement.requestReview(): Review {
    return try {
        execute { it.body<Review>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * ReviewStats decoding follows the same pattern, so a missing host becomes
 * NetworkConnectionUnavailable(0).
 */
suspend fun HttpStatement.requestReviewStats(): ReviewStats {
    return try {
        execute { it.body<ReviewStats>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * WriteReview is decoded inside execute with the shared exception mapping.
 */
suspend fun HttpStatement.requestWriteReview(): WriteReview {
    return try {
        execute { it.body<WriteReview>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * SearchedReviewList decoding follows the same pattern. Exceptions other than the two mapped ones
 * propagate.
 */
suspend fun HttpStatement.requestSearchedReviewList(): SearchedReviewList {
    return try {
        execute { it.body<SearchedReviewList>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}

/**
 * Same decoding and error mapping as requestWriteReview.
 */
suspend fun HttpStatement.requestWriteReviewAlt(): WriteReview {
    return try {
        execute { it.body<WriteReview>() }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    } catch (e: ClientRequestException) {
        throw ErrorHandler.handle(e)
    }
}
