/*
 * Holds a serializable chat message request, built from raw fields, from a conversation plus text,
 * or by copying a data-model message.
 */
package cz.pridador.base.lib.chat.model.request

import cz.pridador.base.lib.chat.model.data.Conversation
import kotlinx.serialization.Serializable
import util.IdFactory

@Serializable
data class Message(
    // Defaults to a freshly generated id when none is given
    val id: String = IdFactory.getInstance().createId(),
    val conversationId: String,
    val messageText: String,
    val messageType: Int = 1
) {
    /**
     * Only the conversation's id is kept, so each call gets a new generated id and messageType 1.
     */
    constructor(
        conversation: Conversation,
        text: String
    ) : this(
        conversationId = conversation.id,
        messageText = text,
    )

    /**
     * Reuses the data-model message's id rather than generating one; messageType still falls back
     * to 1.
     */
    constructor(
        message: cz.pridador.base.lib.chat.model.data.Message
    ) : this(
        id = message.id,
        conversationId = message.conversationId,
        messageText = message.text,
    )
}
