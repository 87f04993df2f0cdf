/*
 * Holds one chat message carried in a notification's custom data, plus the Meta of its
 * conversation.
 */
package cz.pridador.base.chat.model.response

import cz.pridador.base.utils.navigation.model.response.Meta

data class CustomDataChatNotificationMessage(
    val id: String,
    val conversationId: String,
    val vendorTeamId: Int,
    val sent: String,
    val read: String?,
    val isSentByClient: Boolean,
    val messageType: Int,
    val messageText: String,
    val conversation: ConversationMeta
) {
    /**
     * Adds one level of nesting, so Meta is reached as conversation.meta.
     */
    data class ConversationMeta(
        val meta: Meta
    )
}
