/*
 * Implements ReviewCommands by building detail review navigation commands, passing each argument
 * straight into the command constructor without checks.
 */
package app.review2

import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.lib.detail.review.navigation.command.DetailReviewListCommand
import cz.pridador.base.lib.detail.review.navigation.command.DetailWriteReviewCommand
import cz.pridador.base.utils.navigation.model.data.Meta
import review.ReviewCommands

class ReviewCommandFactory : ReviewCommands {
    /**
     * The review list command receives the product meta, count, name and optional base URL in that
     * order; a null base URL is passed on unchanged.
     */
    override fun createReviewList(
        productDetail: Meta,
        reviewsCount: Int,
        name: String,
        reviewsBaseUrl: String?,
    ): DetailReviewListCommand =
        DetailReviewListCommand(
            productDetail,
            reviewsCount,
            name,
            reviewsBaseUrl
        )

    override fun createWriteReview(params: DetailReviewParams): DetailWriteReviewCommand =
        DetailWriteReviewCommand(params)
}
