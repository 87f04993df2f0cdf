/*
 * Models conversation list rows as either a date separator or a message group, each keyed by a
 * string id derived from its contents.
 */
package cz.pridador.base.lib.chat.model.data

import kotlinx.datetime.Instant
import app.cache.CacheConfig

internal sealed class ConversationItem : CacheConfig {

    override val allowCountedDuplicates get() = false

    abstract override val id: String

    data class Date(
        val date: Instant
    ) : ConversationItem() {
        /**
         * Two separators with the same millisecond get the same id.
         */
        override val id = "date-" + date.toEpochMilliseconds()
    }

    data class MessageGroup(
        val messages: List<Message>
    ) : ConversationItem() {
        override val id = "messageGroup-" + messages.joinToString(transform = Message::id)
    }

}
