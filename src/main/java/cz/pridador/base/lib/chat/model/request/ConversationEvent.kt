/*
 * Models outgoing chat conversation events as a sealed, serializable hierarchy; each subclass
 * names its conversation and passes a fixed integer code to the base as eventType.
 */
package cz.pridador.base.lib.chat.model.request

import kotlinx.serialization.Serializable

@Serializable
sealed class ConversationEvent(val eventType: Int) {
    abstract val conversationId: String

    @Serializable
    data class StartOfTyping(override val conversationId: String) : ConversationEvent(START_OF_TYPING)

    @Serializable
    data class EndOfTyping(override val conversationId: String) : ConversationEvent(END_OF_TYPING)

    @Serializable
    data class LastMessageSeen(
        val messageId: String?,
        override val conversationId: String
    ) : ConversationEvent(LAST_MESSAGE_SEEN)

    /**
     * Each of the three codes belongs to exactly one subclass, so a new event needs its own
     * distinct value.
     */
    companion object {
        private const val START_OF_TYPING = 1
        private const val END_OF_TYPING = 2
        private const val LAST_MESSAGE_SEEN = 3
    }
}
