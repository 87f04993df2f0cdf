/*
 * Entries of a conversation list: either a group of messages or a date marker.
 */
package cz.pridador.base.chat.model.data

import kotlinx.datetime.Instant

sealed class ConversationItem {
    data class MessageGroup(val messages: List<Message>) : ConversationItem()
    data class Date(val date: Instant) : ConversationItem()
}
