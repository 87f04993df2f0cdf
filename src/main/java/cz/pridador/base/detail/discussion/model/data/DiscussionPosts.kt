/*
 * Holds a list of DiscussionPost values and whether more follow.
 */
package cz.pridador.base.detail.discussion.model.data

data class DiscussionPosts(
    val items: List<DiscussionPost>,
    val hasNext: Boolean,
) {
    /**
     * Converts the response model by wrapping each response item in DiscussionPost, keeping item
     * order and copying hasNext.
     */
    constructor(posts: cz.pridador.base.detail.discussion.model.response.DiscussionPosts) : this(
        items = posts.items.map { DiscussionPost(it) },
        hasNext = posts.hasNext
    )
}
