/*
 * Holds one discussion post's author, text, vote counts and the current user's vote flags as a
 * serializable value.
 */
package cz.pridador.base.detail.discussion.model.response

import kotlinx.serialization.Serializable

/**
 * With no SerialName annotations, property names such as children_cnt are used as the serial keys.
 */
@Serializable
data class DiscussionPost(
    val id: Int,
    val user: String?,
    val userEmail: String?,
    val text: String,
    val upVotes: Int,
    val downVotes: Int,
    val isUpVotedByUser: Boolean,
    val isDownVotedByUser: Boolean,
    val created: Long,
    val children_cnt: Int?,
    val postType: Int,
    val postSourceType: Int,
    val items_cnt: Int,
)
