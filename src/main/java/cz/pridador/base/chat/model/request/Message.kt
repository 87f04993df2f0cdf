/*
 * Builds an outgoing chat message either from a conversation plus text or from a data-layer
 * message.
 */
package cz.pridador.base.chat.model.request

import cz.pridador.base.chat.model.data.Conversation
import java.util.UUID

data class Message(
        val id: String = UUID.randomUUID().toString(),
        val conversationId: String,
        val messageText: String,
        val messageType: Int = 1,
) {
        /**
         * Takes a fresh random UUID id and messageType 1 from the defaults.
         */
        constructor(conversation: Conversation, text: String) : this(
                conversationId = conversation.id,
                messageText = text
        )

        /**
         * Keeps the source id, but messageType falls back to the default 1.
         */
        constructor(message: cz.pridador.base.chat.model.data.Message) : this(
                id = message.id,
                conversationId = message.conversationId,
                messageText = message.text
        )
}
