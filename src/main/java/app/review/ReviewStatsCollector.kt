/*
 * Emits review statistics to a collector in two steps. The first is a blank state with no stats,
 * no ratings, empty texts, an unknown complaint type and a false flag; the second is the loaded,
 * formatted result. Stats come from the repository of the given ReviewFlowTransform, by form for
 * an Applink key and by product id for a Product key.
 */
package app.review

import app.compare.ItemSelector
import app.format.formatString
import app.resource.LocalizedText
import cz.pridador.base.lib.detail.review.common.model.list.data.ComplaintRateType
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStats
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewStatsCollector(
    private val key: ProductKey,
    private val transform: ReviewFlowTransform
) {

    suspend operator fun invoke(collector: FlowCollector<ReviewStatsFormatted>) {
        val repository = transform.repository
        collector.emit(
            ReviewStatsFormatted(
                null,
                emptyList(),
                LocalizedText.fromString(""),
                LocalizedText.fromString(""),
                ComplaintRateType.UNKNOWN,
                false
            )
        )
        val stats: ReviewStats = when (key) {
            is Applink -> repository.fetchFormStats(key.form)
            is Product -> repository.loadReviewStats(key.productId)
        }

        val ratingSum = stats.ratings.sumOf { it.count }
        // Each share is rounded on its own, so counts 3 and 1 (sum 4) give 75 and 25, but 1, 1, 1
        // give 33 each and total 99. A sum of 0 gives 0 for every rating and avoids dividing by
        // zero.
        val ratings = stats.ratings.map { rating ->
            val percent =
                if (ratingSum > 0) (rating.count / ratingSum.toDouble() * 100).roundToInt() else 0
            ReviewStatsFormatted.Rating(rating.count, rating.value, percent)
        }.sortedWith(ItemSelector(4))

        collector.emit(
            ReviewStatsFormatted(
                stats,
                ratings,
                LocalizedText.fromString(
                    stats.recommendationRate?.let {
                        // A rate of 0.1234 becomes "12.34 %"; a null rate is shown as "?".
                        formatString("%.2f %%", (it.toDouble() * 100).toFloat())
                    } ?: "?"
                ),
                LocalizedText.fromString(
                    stats.complaint?.rate?.let {
                        // Formatted the same way as the recommendation rate; a missing complaint
                        // or rate shows "?", and the type falls back to UNKNOWN.
                        formatString("%.2f %%", (it.toDouble() * 100).toFloat())
                    } ?: "?"
                ),
                stats.complaint?.type ?: ComplaintRateType.UNKNOWN,
                stats.recommendationRate != null
            )
        )
    }

}
