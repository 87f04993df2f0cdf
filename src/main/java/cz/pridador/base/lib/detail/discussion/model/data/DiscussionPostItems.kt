/*
 * Groups post items with a load-next visibility flag and an optional parent item, which may be
 * null.
 */
package cz.pridador.base.lib.detail.discussion.model.data

data class DiscussionPostItems(
    val items: List<DiscussionPostItem>,
    val loadNextVisible: Boolean,
    val parentPostItem: DiscussionPostItem?,
)
