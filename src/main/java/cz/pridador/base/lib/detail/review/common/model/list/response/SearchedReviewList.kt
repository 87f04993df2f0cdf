/*
 * Serializable model holding MyReview entries in two separate lists, unreviewed and reviewed.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import kotlinx.serialization.Serializable

@Serializable
class SearchedReviewList(
    val unreviewedCommodities: List<MyReview>,
    val reviewedCommodities: List<MyReview>,
)
