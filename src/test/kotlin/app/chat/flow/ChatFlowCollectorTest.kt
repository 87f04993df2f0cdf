/*
 * Each ChatFlowCollector gets a downstream FlowCollector that stores what it emits, plus a kind
 * number; shape runs one pass and returns the list that pass emitted. conversation runs kind 8
 * first, then 7, then 6, each on the previous pass's output. describe turns each item into a short
 * string so the expected output reads as a plain list.
 */
package app.chat.flow

import cz.pridador.base.api.chat.api.model.data.ConversationItem
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.api.chat.api.model.data.Message.Companion.SendStatus
import cz.pridador.base.api.chat.api.model.data.SenderType
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The chat's conversation list as the chat flow shapes it (grouping, then time and status, then day headers):
 * a sender's messages within five minutes of a group's first one form a group, a group's last message and a failed
 * message are followed by their time and status, and each day starts with a date header.
 */
class ChatFlowCollectorTest {

    /**
     * The timestamp string also serves as the message text; status defaults to Delivered.
     */
    private fun text(sender: SenderType, at: String, status: SendStatus = SendStatus.Delivered) =
        Message.Text(TextToBeFormatted(at, emptyMap()), sender, Instant.parse(at), null, status)

    @Suppress("UNCHECKED_CAST")
    private fun shape(kind: Int, items: List<ConversationItem>): List<ConversationItem> = runBlocking {
        var shaped: Any? = null
        // emit is expected to pass one list downstream; shaped keeps the last value passed, and
        // the cast fails if nothing was emitted.
        ChatFlowCollector(FlowCollector { shaped = it }, kind).emit(items)
        shaped as List<ConversationItem>
    }

    private fun conversation(items: List<ConversationItem>) = shape(6, shape(7, shape(8, items)))

    private fun ConversationItem.describe() = when (this) {
        is Message -> "$senderType ${position.name}"
        is ConversationItem.TimeAndStatus -> "time $sendStatus"
        is ConversationItem.Date -> "date"
        else -> toString()
    }

    @Test
    fun messagesAreGroupedAndFollowedByTimeAndDayHeaders() {
        val shaped = conversation(
            listOf(
                text(SenderType.Agent, "2024-03-04T12:00:00Z"),
                text(SenderType.Agent, "2024-03-04T12:04:00Z"),
                text(SenderType.Agent, "2024-03-04T12:06:00Z"),
                text(SenderType.User, "2024-03-04T12:07:00Z"),
                text(SenderType.Agent, "2024-03-05T12:00:00Z"),
            )
        )

        // 12:00 and 12:04 form a group as FIRST and LAST. 12:06 is six minutes after that group's
        // first message, so it stands alone as SINGLE. The user's 12:07 has a different sender.
        // The next day's message gets a new date header.
        assertEquals(
            listOf(
                "date", "Agent FIRST", "Agent LAST", "time Delivered", "Agent SINGLE", "time Delivered",
                "User SINGLE", "time Delivered", "date", "Agent SINGLE", "time Delivered",
            ),
            shaped.map { it.describe() },
        )
    }

    @Test
    fun aFailedMessageInsideAGroupShowsItsStatus() {
        val shaped = conversation(
            listOf(
                text(SenderType.User, "2024-03-04T12:00:00Z", SendStatus.Error("send-1")),
                text(SenderType.User, "2024-03-04T12:01:00Z", SendStatus.Sending),
                text(SenderType.User, "2024-03-04T12:02:00Z", SendStatus.Sent),
            )
        )

        // All three fall within five minutes and form one group; the failed FIRST gets its own
        // time row, the Sending MIDDLE shows none, and the group's LAST shows Sent.
        assertEquals(
            listOf(
                "date", "User FIRST", "time Error(id=send-1)", "User MIDDLE", "User LAST", "time Sent",
            ),
            shaped.map { it.describe() },
        )
    }
}
