/*
 * Serializable record pairing one conversation id with old and new team ids and old and new user
 * ids.
 */
package cz.pridador.base.chat.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ConversationAssignment(
    val conversationId: String,
    val oldVendorTeamId: Int,
    val newVendorTeamId: Int,
    val oldVendorUserId: Int,
    val newVendorUserId: Int
)
