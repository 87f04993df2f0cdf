/*
 * Takes the product id from the parameters, passes it as Product2 with a ReviewFlowTransform over
 * the holder's data source into useCaseFlow, and collects each result into a renderer built with
 * 0.
 */
package app.flow.emit7

import app.coroutine.ViewModelLoaderFactory
import app.mvi.useCaseFlow
import app.review.Product2
import app.review.ReviewFlowTransform
import app.review.source.ReviewDataSource
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the product's reviews through the use case and hands them to the renderer.
 */
class DetailReviewLoader(
    private val holder: ViewModelLoaderFactory,
    private val params: DetailReviewParams?,
    private val dataStore: DataStore
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException when holder.marker is not a ReviewDataSource.
        val dataSource = holder.marker as ReviewDataSource
        val transform = ReviewFlowTransform(dataSource, 0)
        // Null params or any subtype other than WithId makes this cast throw before loading
        // starts.
        val productId = (params as DetailReviewParams.WithId).productId
        useCaseFlow(transform, Product2(productId), null)
                .collect(ComplaintDetailRenderer(dataStore, holder, 0))
    }
}
