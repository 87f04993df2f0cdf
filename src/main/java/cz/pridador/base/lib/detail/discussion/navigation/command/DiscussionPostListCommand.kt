/*
 * Sends navigation to the post destination for a product, optionally tied to a parent post,
 * through the plain navigate call of NavCommand.
 */
package cz.pridador.base.lib.detail.discussion.navigation.command

import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPost
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import cz.pridador.base.utils.navigation.command.NavCommand
import app.post.nav.PostDestination
import execution.CommandExecutor

class DiscussionPostListCommand(
    private val productId: String,
    private val parentPost: DiscussionPost?,
) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // A null parentPost passes through unchanged inside ProductIdWithParentPost; the second
        // argument is 0 here, while DiscussionWritePostCommand passes 1.
        navigate(executor, PostDestination(ProductIdWithParentPost(productId, parentPost), 0))
    }
}
