/*
 * Wraps ReviewsLoadFlow in a cold flow for one product and collects every emission into a
 * ComplaintDetailRenderer built with 1; it runs only when invoked.
 */
package app.flow.emit7

import app.coroutine.ViewModelLoaderFactory
import app.review3.ReviewRepository
import app.review3.ReviewsLoadFlow
import app.review.source.ReviewDataSource
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loads the product's reviews from the repository on the shared dispatcher and hands them to the renderer.
 */
class DetailReviewCollector(
    private val holder: ViewModelLoaderFactory,
    private val params: DetailReviewParams?,
    private val dataStore: DataStore
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // holder.marker must be a ReviewDataSource that is also a ReviewRepository; otherwise
        // either cast throws ClassCastException.
        val dataSource = holder.marker as ReviewDataSource
        val productId = (params as DetailReviewParams.WithId).productId
        val repository = dataSource as ReviewRepository
        val flow = flow(ReviewsLoadFlow(productId, repository))
                .flowOn(Dispatchers.Default)
        // flowOn moves only the upstream to Dispatchers.Default, so the renderer collects in the
        // caller's context.
        flow.collect(ComplaintDetailRenderer(dataStore, holder, 1))
    }
}
