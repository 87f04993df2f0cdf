/*
 * Holds review statistics as an app-side model built from the response ReviewStats. The secondary
 * constructors copy the response field by field. They convert the nested complaint and each rating
 * through their own constructors, and the add-review action through toAppAction.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import cz.pridador.base.lib.detail.review.common.model.list.response.ReviewStats as ReviewStatsResponse
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

/**
 * Nullable fields carry values the response may leave out, while ratingCount, reviewCount and
 * ratings are always present.
 */
data class ReviewStats(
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
     * Complaint details whose type is held as a ComplaintRateType rather than the raw response
     * value it is matched against.
     */
    data class Complaint(
        val description: String?,
        val rate: Double?,
        val tooltip: String?,
        val type: ComplaintRateType,
    ) {

        /**
         * Maps the response complaint into this model. When the response type matches no
         * ComplaintRateType value, the type falls back to ComplaintRateType.UNKNOWN.
         */
        constructor(response: ReviewStatsResponse.Complaint) : this(
            description = response.description,
            rate = response.rate,
            tooltip = response.tooltip,
            type = ComplaintRateType.values().firstOrNull { it.value == response.type } ?: ComplaintRateType.UNKNOWN,
        )
    }

    /**
     * Pairs a rating value with its count, both copied unchanged from the response rating.
     */
    data class Rating(
        val count: Int,
        val value: Int,
    ) {
        constructor(response: ReviewStatsResponse.Rating) : this(
            count = response.count,
            value = response.value,
        )
    }

    /**
     * A null action or complaint in the response stays null here; ratings keep the response order,
     * and an empty response list gives an empty list.
     */
    constructor(response: ReviewStatsResponse):this(
        addReviewAction = response.addReviewAction?.toAppAction(),
        complaint = response.complaint?.let { Complaint(it) },
        purchaseCountFormatted = response.purchaseCountFormatted,
        ratingAverage = response.ratingAverage,
        ratingCount = response.ratingCount,
        reviewCountTooltip = response.reviewCountTooltip,
        ratings = response.ratings.map { Rating(it) },
        recommendationRate = response.recommendationRate,
        recommendationRateTooltip = response.recommendationRateTooltip,
        reviewCount = response.reviewCount,
    )

}
