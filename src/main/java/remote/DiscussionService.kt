package remote

import cz.pridador.base.lib.detail.discussion.model.request.SendDiscussionPost
import cz.pridador.base.lib.detail.discussion.model.response.DiscussionPosts

/**
 * The discussion API as DiscussionRepository reaches it through its provider: one page of posts
 * for the given request parameters, and sending a new post.
 */
interface DiscussionService {
    suspend fun fetchDiscussionPosts(params: Map<String, Any?>): DiscussionPosts

    suspend fun sendDiscussionPost(post: SendDiscussionPost)
}
