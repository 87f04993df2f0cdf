/*
 * Serializable response model holding review statistics: counts, average rating, a breakdown by
 * rating value, recommendation rate with tooltips, optional complaint data and an optional
 * add-review action.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under default Json settings every key must be present when
 * decoding, and nullable ones accept an explicit null.
 */
@Serializable
class ReviewStats(
    val addReviewAction: AppAction?,
    val complaint: Complaint?,
    val purchaseCountFormatted: String?,
    val ratingAverage: Double?,
    val ratingCount: Int,
    val reviewCountTooltip: String?,
    val ratings: List<Rating>,
    val recommendationRate: Double?,
    val recommendationRateTooltip: String?,
    val reviewCount: Int,
) {
    /**
     * Pairs one rating value with its count.
     */
    @Serializable
    class Rating(
        val count: Int,
        val value: Int,
    )

    /**
     * Only type is non-null.
     */
    @Serializable
    class Complaint(
        val description: String?,
        val rate: Double?,
        val tooltip: String?,
        val type: Int,
    )
}
