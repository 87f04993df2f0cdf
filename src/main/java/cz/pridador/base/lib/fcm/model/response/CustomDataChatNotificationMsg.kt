/*
 * Serializable model for chat notification data, where the payload carries a Meta value nested
 * inside a conversation object.
 */
package cz.pridador.base.lib.fcm.model.response

import cz.pridador.base.utils.navigation.model.response.Meta
import kotlinx.serialization.Serializable

@Serializable
data class CustomDataChatNotificationMsg(
    val conversation: ConversationMeta
) {
    @Serializable
    data class ConversationMeta(
        val meta: Meta
    )
}
