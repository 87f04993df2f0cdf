/*
 * Applies transformLatest to the incoming flow with a BuybackUploadLambda that receives this
 * transformer and a mode of 0 when kind is 0, or 1 for any other kind. transformLatest cancels the
 * running block whenever a newer value arrives.
 */
package app.review

import app.mvi.Transformer
import app.review3.ReviewRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

internal class ReviewFlowTransform(
    val repository: ReviewRepository,
    val kind: Int
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> {
        return when (kind) {
            0 -> this.transformLatest(BuybackUploadLambda(null, this@ReviewFlowTransform, 0))
            else -> this.transformLatest(BuybackUploadLambda(null, this@ReviewFlowTransform, 1))
        }
    }
}
