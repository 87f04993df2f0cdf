/*
 * Serializable payload for sending a discussion message; a null parentPostId sends it without a
 * parent post.
 */
package cz.pridador.base.detail.discussion.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SendDiscussionPost(
        val commodityId: Int,
        val msg: String,
        val userEmail: String,
        val anonymous: Boolean,
        val notifications: Boolean,
        val parentPostId: Int?
)
