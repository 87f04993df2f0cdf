/*
 * On each collection, calls writeReview on the object from reviewApi with both ids and emits the
 * result wrapped in WriteReview.
 */
package app.review3

import cz.pridador.base.lib.detail.review.common.model.write.data.WriteReview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Suppress("FunctionName")
internal fun ReviewRepository.WriteReviewFlow(
    productId: Int,
    productCode: Int
): Flow<WriteReview> = flow {
    reviewApi.get().writeReview(productId, productCode).also {
        emit(WriteReview(it))
    }
}
