/*
 * Models outgoing conversation events as a closed set of subclasses, each passing a fixed code
 * from the companion constants as eventType and naming its conversation.
 */
package cz.pridador.base.chat.model.request

sealed class ConversationEvent(val eventType: Int) {
    abstract val conversationId: String

    /**
     * messageId may be null; the event still carries code 3.
     */
    data class LastMessageSeen(val messageId: String?, override val conversationId: String) :
        ConversationEvent(LAST_MESSAGE_SEEN)

    data class StartOfTyping(override val conversationId: String) :
        ConversationEvent(START_OF_TYPING)

    data class EndOfTyping(override val conversationId: String) :
        ConversationEvent(END_OF_TYPING)

    companion object {
        // Event type codes carried by each conversation event
        private const val START_OF_TYPING: Int = 1

        private const val END_OF_TYPING: Int = 2

        private const val LAST_MESSAGE_SEEN: Int = 3
    }
}
