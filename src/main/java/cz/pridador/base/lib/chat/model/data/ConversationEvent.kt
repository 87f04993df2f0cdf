/*
 * Represents real-time conversation signals: typing started, typing ended and last message seen.
 * Each signal carries the conversation id, the time it was sent and whether the client sent it.
 * The companion's invoke turns a response event into the matching subtype, so callers write
 * ConversationEvent(response) as if it were a constructor.
 */
package cz.pridador.base.lib.chat.model.data

import kotlinx.datetime.Instant
import timeutils.fromIsoString
import cz.pridador.base.lib.chat.model.response.ConversationEvent as ConversationEventResponse

sealed class ConversationEvent {
    abstract val conversationId: String
    abstract val sent: Instant
    abstract val isSentByClient: Boolean

    data class StartOfTyping(
        override val conversationId: String,
        override val sent: Instant,
        override val isSentByClient: Boolean
    ) : ConversationEvent()

    data class EndOfTyping(
        override val conversationId: String,
        override val sent: Instant,
        override val isSentByClient: Boolean
    ) : ConversationEvent()

    /**
     * Besides the shared fields, this event names the message the other side has seen.
     */
    data class LastMessageSeen(
        val messageId: String,
        override val conversationId: String,
        override val sent: Instant,
        override val isSentByClient: Boolean
    ) : ConversationEvent()

    companion object {

        /**
         * The when is the function's result, so it must cover every response subtype, and a new
         * response event needs a branch here. Each branch parses sent from its ISO string.
         */
        operator fun invoke(response: ConversationEventResponse) = when (response) {
            is ConversationEventResponse.StartOfTyping -> StartOfTyping(
                conversationId = response.conversationId,
                sent = Instant.fromIsoString(response.sent),
                isSentByClient = response.isSentByClient
            )

            is ConversationEventResponse.EndOfTyping -> EndOfTyping(
                conversationId = response.conversationId,
                sent = Instant.fromIsoString(response.sent),
                isSentByClient = response.isSentByClient
            )

            is ConversationEventResponse.LastMessageSeen -> LastMessageSeen(
                messageId = response.messageId,
                conversationId = response.conversationId,
                sent = Instant.fromIsoString(response.sent),
                isSentByClient = response.isSentByClient
            )
        }
    }
}
