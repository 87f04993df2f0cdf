/*
 * Serializable record pairing one conversation id with one team id and one user id.
 */
package cz.pridador.base.chat.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ConversationClosing(
    val conversationId: String,
    val vendorTeamId: Int,
    val vendorUserId: Int
)
