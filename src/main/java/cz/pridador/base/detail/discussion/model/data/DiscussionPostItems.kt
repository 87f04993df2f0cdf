/*
 * Groups post items with a load-next flag and an optional parent item.
 */
package cz.pridador.base.detail.discussion.model.data

data class DiscussionPostItems(
    val items: List<DiscussionPostItem>,
    val loadNextVisible: Boolean,
    val parentPostItem: DiscussionPostItem?
)
