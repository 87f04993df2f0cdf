/*
 * Holds the content state, the liked review and optional product meta that LikeReviewErrorHandler
 * reads.
 */
package app.flow.emit7

import app.mvi.DataHolder
import cz.pridador.base.lib.detail.review.common.model.list.data.Review
import cz.pridador.base.utils.navigation.model.data.Meta

data class LikeReviewData(
    val contentState: DataHolder<*>,
    val likedReview: Review,
    val productMeta: Meta?
)
