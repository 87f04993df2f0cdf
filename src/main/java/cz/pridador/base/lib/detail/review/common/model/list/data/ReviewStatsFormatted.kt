/*
 * Wraps the optional ReviewStats with display values: localized recommendation and complaint rate
 * texts, the complaint type, a Boolean flag and ratings extended with a percentage.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import app.resource.LocalizedText

data class ReviewStatsFormatted(
    val stats: ReviewStats?,
    val ratings: List<Rating>,
    val recommendationRateFormatted: LocalizedText,
    val complaintRateFormatted: LocalizedText,
    val complaintRateType: ComplaintRateType,
    val isEnoughRecommendations: Boolean,
) {
    data class Rating(
        val count: Int,
        val value: Int,
        val percentage: Int,
    )
}
