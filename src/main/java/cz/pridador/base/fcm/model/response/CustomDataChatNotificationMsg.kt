/*
 * Serializable structure that nests a Meta value two levels deep, under the "conversation" and
 * then the "meta" property, through ConversationMeta.
 */
package cz.pridador.base.fcm.model.response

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
