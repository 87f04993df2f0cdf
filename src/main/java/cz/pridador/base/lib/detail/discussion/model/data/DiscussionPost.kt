/*
 * Holds one discussion post as a serializable data class, built from the response type of the same
 * name by a secondary constructor that copies each field across.
 */
package cz.pridador.base.lib.detail.discussion.model.data

import cz.pridador.base.lib.detail.discussion.model.response.DiscussionPost as ResponseDiscussionPost
import kotlinx.serialization.Serializable

@Serializable
data class DiscussionPost(
    val id: Int,
    val user: String?,
    val text: String,
    val upRates: Int,
    val downRates: Int,
    val isUpRated: Boolean,
    val isDownRated: Boolean,
    val created: Long,
    val childrenCnt: Int,
    val itemsCnt: Int,
    val postType: Int,
    val postSourceType: Int
) {

    /**
     * Vote counts and vote flags map onto the rate fields, and a null children_cnt becomes 0.
     */
    constructor(post: ResponseDiscussionPost) : this(
        post.id,
        post.user,
        post.text,
        post.upVotes,
        post.downVotes,
        post.isUpVotedByUser,
        post.isDownVotedByUser,
        post.created,
        post.children_cnt ?: 0,
        post.items_cnt,
        post.postType,
        post.postSourceType
    )
}
