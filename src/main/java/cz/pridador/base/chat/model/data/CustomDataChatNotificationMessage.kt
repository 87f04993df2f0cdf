/*
 * Turns a chat message carried in a custom-data notification into a typed value and can store it
 * through MessageQueries. The secondary constructor parses the response's ISO timestamps and wraps
 * its conversation meta, and the companion extension then writes that value into the message
 * table.
 */
package cz.pridador.base.chat.model.data

import cz.pridador.base.chat.model.db.MessageQueries
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.datetime.Instant
import cz.pridador.base.chat.model.response.CustomDataChatNotificationMessage as CustomDataChatNotificationMessageResponse

data class CustomDataChatNotificationMessage(
    val id: String,
    val conversationId: String,
    val sent: Instant,
    val read: Instant?,
    val isSentByClient: Boolean,
    val type: Int,
    val text: String,
    val conversationMeta: Meta
) {

    /**
     * Instant.parse throws on a malformed timestamp, so a bad sent value fails construction, while
     * a null read stays null.
     */
    constructor(response: CustomDataChatNotificationMessageResponse) : this(
        id = response.id,
        conversationId = response.conversationId,
        sent = Instant.parse(response.sent),
        read = response.read?.let { Instant.parse(it) },
        isSentByClient = response.isSentByClient,
        type = response.messageType,
        text = response.messageText,
        conversationMeta = Meta(response.conversation.meta)
    )

    companion object {
        // Uses insertIfAbsent, so a row whose id is already stored is left alone. The status is
        // always Sent, and neither type nor conversationMeta is written.
        internal fun MessageQueries.insert(message: CustomDataChatNotificationMessage) {
            insertIfAbsent(
                message.id,
                message.conversationId,
                message.sent.toString(), // iso string
                message.read?.toString(), // iso string
                message.text,
                message.isSentByClient,
                Status.Sent
            )
        }
    }

}
