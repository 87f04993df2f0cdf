/*
 * Serializable chat message record: sent and read stay strings, with read nullable, and soundUrl
 * is optional.
 */
package cz.pridador.base.lib.chat.model.response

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
