/*
 * States of a conversation screen: loading, starting a new conversation with a vendor team, loaded
 * data, or failure.
 */
package cz.pridador.base.chat.model.data

import qu0.b_2

sealed class ConversationState {
    object Loading : ConversationState()
    data class CreateNew(val vendorTeam: VendorTeam) : ConversationState()
    data class Success(val data: Conversation) : ConversationState()
    data class Error(val error: b_2 = b_2.b()) : ConversationState()
}
