/*
 * Navigation command that packs a product's metadata, id, name and optional image URL into review
 * parameters, then opens the review list destination with them when executed.
 */
package cz.pridador.base.lib.detail.review.navigation.command

import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import cz.pridador.base.utils.navigation.model.data.Meta
import app.navigation.destination.IndexedDestination
import execution.CommandExecutor

class DetailReviewListCommand(
    private val productDetail: Meta,
    private val productId: Int,
    private val name: String,
    private val imgUrl: String?
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The constructor values go to the WithId variant in the same order, so a null imgUrl is
        // passed through unchanged.
        val id = DetailReviewParams.WithId(
            productDetail,
            productId,
            name,
            imgUrl
        )
        // 20 is the review list destination index
        open(executor, IndexedDestination(20, id))
    }
}
