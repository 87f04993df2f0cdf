/*
 * Declares two builders for the review screens: one turns a product's meta, review count, name and
 * an optional reviews base URL into a list command, the other turns review params into a
 * write-review command.
 */
package review

import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.lib.detail.review.navigation.command.DetailReviewListCommand
import cz.pridador.base.lib.detail.review.navigation.command.DetailWriteReviewCommand
import cz.pridador.base.utils.navigation.model.data.Meta

/** Navigation to the review screens; app.review2.ReviewCommandFactory is the implementation. */
interface ReviewCommands {
    fun createReviewList(
        productDetail: Meta,
        reviewsCount: Int,
        name: String,
        reviewsBaseUrl: String?,
    ): DetailReviewListCommand

    fun createWriteReview(params: DetailReviewParams): DetailWriteReviewCommand
}
