/*
 * Gathers review data access: a form service for submissions, and a provider cast to the JSON
 * review API for fetches. Suspend functions and cold flows wrap each server response in its data
 * model. The extension flows in this package reach formService, reviewApi and processedInfoFlow
 * through this receiver. Review stats are cached for one product id at a time in a mutable field.
 */
package app.review3

import app.base.DataRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import app.di3.KoinServiceProvider
import kotlinx.coroutines.Dispatchers
import app.form.FormService
import app.form.submit
import app.json.ReviewRepository as JsonReviewRepository
import app.marker.Marker
import cz.pridador.base.api.detail.review.api.model.ProcessedReviewInfo
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewListPagination
import cz.pridador.base.lib.detail.review.common.model.list.data.Review
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewActionMap
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStats
import cz.pridador.base.lib.detail.review.common.model.list.response.Review as ReviewResponse
import cz.pridador.base.lib.detail.review.common.model.list.response.ReviewActionMap as ReviewActionMapResponse
import cz.pridador.base.lib.detail.review.common.model.list.response.ReviewStats as ReviewStatsResponse
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class ReviewRepository(
    val reviewApi: KoinServiceProvider,
    val formService: FormService
) : Marker,
    DataRepository {

    // the review API, resolved once when the repository is built
    private val reviewService = reviewApi.get() as JsonReviewRepository

    // pages of reviews loaded through getNextReviews
    val reviewPages = Pagination.AppPage(reviewService::fetchReviewPage, ::Review)
    /**
     * Created with no replay and no buffer, so a rating emitted while nobody collects is dropped,
     * and emit waits until each current subscriber takes the value.
     */
    val processedInfoFlow = MutableSharedFlow<ProcessedReviewInfo>()

    fun reviewActionFlow(
        form: Form
    ): Flow<ReviewActionMap> = flow {
        emit(ReviewActionMap(formService.submit<ReviewActionMapResponse>(form)))
    }

    suspend fun submitReview(
        form: Form
    ) = Review(
        formService.submit<ReviewResponse>(form)
    )

    /**
     * A null url makes the fetch throw IllegalArgumentException instead of reaching the service.
     */
    val myReviewsPagination = MyReviewListPagination({ url -> reviewService.fetchMyReviews(requireNotNull(url)) })

    val statsPagination = MyReviewListPagination({ url -> reviewService.fetchMyReviews(requireNotNull(url)) })

    // last loaded stats together with the id they were loaded for
    private var cachedStats: Pair<Int, ReviewStats>? = null

    suspend fun loadReviewStats(
        productId: Int
    ): ReviewStats {
        // Copied into a local so the nullable var can smart-cast. Loading 5 and then 5 again hits
        // the cache, while 7 replaces the entry and a later 5 fetches again.
        val cachedStats = cachedStats
        if (cachedStats != null && cachedStats.first == productId) {
            return cachedStats.second
        }
        val reviewStats = ReviewStats(
            (reviewApi.get() as JsonReviewRepository).fetchReviewStats(productId)
        )
        this.cachedStats = Pair(productId, reviewStats)
        return reviewStats
    }

    suspend fun fetchFormStats(form: Form
    ) = ReviewStats(
        formService.submit<ReviewStatsResponse>(form)
    )

    /**
     * flowOn runs the submission and both emissions on Dispatchers.IO, while the collector keeps
     * its own context.
     */
    fun processReviewFlow(
        form: Form,
        productCode: String,
    ) = ProcessWriteReviewFlow(form, productCode).flowOn(Dispatchers.IO)
}
