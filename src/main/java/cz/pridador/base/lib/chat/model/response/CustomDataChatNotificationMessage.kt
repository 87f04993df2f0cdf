/*
 * Plain data class without the Serializable marker that repeats Message's fields except soundUrl,
 * adding vendorTeamId and a nested conversation meta.
 */
package cz.pridador.base.lib.chat.model.response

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
    val conversation: ConversationMeta,
) {
    /**
     * Wraps one navigation Meta, so the conversation field is nested one level deep.
     */
    data class ConversationMeta(
        val meta: Meta,
    )
}
