/*
 * Provides discussion navigation. createPostListCommand builds the command for a product's post
 * list, and the companion extension converts the API post model into the library post model.
 */
package discussion2

import app.pagination.coroutine.PageLoader
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPost
import cz.pridador.base.lib.detail.discussion.navigation.command.DiscussionPostListCommand
import discussionentry.DiscussionEntryProvider
import discussionnav.DiscussionNavigationProvider
import cz.pridador.base.api.detail.discussion.navigation.model.DiscussionPost as ApiDiscussionPost

internal class DiscussionNavigation(
    private val repository: PageLoader
) : DiscussionNavigationProvider,
    DiscussionEntryProvider {

    override fun createPostListCommand(productId: String): DiscussionPostListCommand {
        // Only the product id is passed; the second argument is always null here.
        return DiscussionPostListCommand(productId, null)
    }

    companion object {
        /**
         * Copies all twelve fields one to one by name. A field added to either model is not
         * carried over unless it is added here.
         */
        fun ApiDiscussionPost.toDiscussionPost(): DiscussionPost =
            DiscussionPost(
                id = id,
                user = user,
                text = text,
                upRates = upRates,
                downRates = downRates,
                isUpRated = isUpRated,
                isDownRated = isDownRated,
                created = created,
                childrenCnt = childrenCnt,
                itemsCnt = itemsCnt,
                postType = postType,
                postSourceType = postSourceType
            )
    }
}
