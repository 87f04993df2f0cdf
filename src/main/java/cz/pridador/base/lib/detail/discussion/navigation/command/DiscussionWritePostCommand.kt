/*
 * Opens the same post destination as DiscussionPostListCommand, but through
 * DialogSlideNavCommand's open call instead of navigate.
 */
package cz.pridador.base.lib.detail.discussion.navigation.command

import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPost
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.post.nav.PostDestination
import execution.CommandExecutor

class DiscussionWritePostCommand(
    private val productId: String,
    private val parentPost: DiscussionPost?,
) : DialogSlideNavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // The product id and the possibly null parentPost are wrapped together; the second
        // argument is 1, unlike the 0 that the list command passes.
        open(executor, PostDestination(ProductIdWithParentPost(productId, parentPost), 1))
    }
}
