/*
 * Serializable payload carrying a message, its sender's email, anonymity and notification flags,
 * and an optional parent post id.
 */
package cz.pridador.base.lib.detail.discussion.model.request

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so decoding fails when any key is missing, even the nullable
 * parentPostId.
 */
@Serializable
data class SendDiscussionPost(
    val commodityId: Int,
    val msg: String,
    val userEmail: String,
    val anonymous: Boolean,
    val notifications: Boolean,
    val parentPostId: Int?
)
