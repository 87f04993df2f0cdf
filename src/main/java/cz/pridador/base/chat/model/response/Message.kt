/*
 * Serializable chat message where only read and soundUrl may be null, and every other field is
 * required.
 */
package cz.pridador.base.chat.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Message(
    val id: String,
    val conversationId: String,
    val sent: String,
    val read: String?,
    val isSentByClient: Boolean,
    val messageType: Int,
    val soundUrl: String?,
    val messageText: String,
)
