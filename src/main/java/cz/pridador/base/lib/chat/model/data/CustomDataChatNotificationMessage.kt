/*
 * Holds a chat message that arrives with a notification, converted from its response model, and
 * stores it in the local message table. The secondary constructor parses the ISO timestamp strings
 * into instants. The companion's insert extension writes them back as strings and always marks the
 * row as Sent.
 */
package cz.pridador.base.lib.chat.model.data

import cz.pridador.base.utils.navigation.model.data.Meta
import database.MessageQueries
import datetime.fromIsoString
import kotlinx.datetime.Instant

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
     * A missing read time stays null and is not parsed.
     */
    constructor(response: cz.pridador.base.lib.chat.model.response.CustomDataChatNotificationMessage) : this(
        id = response.id,
        conversationId = response.conversationId,
        sent = Instant.fromIsoString(response.sent),
        read = response.read?.let { Instant.fromIsoString(it) },
        isSentByClient = response.isSentByClient,
        type = response.messageType,
        text = response.messageText,
        conversationMeta = Meta(response.conversation.meta)
    )

    /**
     * Being internal keeps this insert helper inside the module.
     */
    internal companion object {

        /**
         * Stores [message] as an already sent message.
         */
        internal fun MessageQueries.insert(
            message: CustomDataChatNotificationMessage
        ) = insert(
            message.id,
            message.conversationId,
            message.sent.toString(),
            message.read?.toString(),
            message.text,
            message.isSentByClient,
            Status.Sent
        )

    }

}
