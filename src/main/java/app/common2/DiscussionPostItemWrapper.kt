/*
 * Pairs a discussion post with a vote direction, and toString labels the pair Data rather than the
 * class name.
 */
package app.common2

import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem

internal data class DiscussionPostItemWrapper(

    val discussionPostItem: DiscussionPostItem,

    val type: VoteDirection

) {

    override fun toString(): String = "Data(discussionPostItem=$discussionPostItem, type=$type)"

}
