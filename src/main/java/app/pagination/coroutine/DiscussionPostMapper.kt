/*
 * Adapts response-model discussion posts to the data-model DiscussionPost by calling its
 * constructor, serving as the item mapper for DiscussionRepository's pagination.
 */
package app.pagination.coroutine

import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPost

object DiscussionPostMapper : Function1<cz.pridador.base.lib.detail.discussion.model.response.DiscussionPost, DiscussionPost> {
    override fun invoke(p1: cz.pridador.base.lib.detail.discussion.model.response.DiscussionPost) = DiscussionPost(p1)
}
