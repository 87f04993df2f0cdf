/*
 * Models a chat message for the UI and can be parcelled, with one constructor for each source: a
 * server response, an outgoing request, a database row and a notification. Each constructor sets
 * the status to fit its source, and the companion extension writes a message back through
 * MessageQueries. Timestamps are stored as ISO strings and parsed back with Instant.parse.
 */
package cz.pridador.base.chat.model.data

import android.os.Parcelable
import clock.CurrentTime
import cz.pridador.base.chat.model.db.MessageQueries
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import cz.pridador.base.lib.chat.model.data.Status
import cz.pridador.base.chat.model.db.Message as MessageDb
import cz.pridador.base.chat.model.request.Message as MessageRequest
import cz.pridador.base.chat.model.response.Message as MessageResponse

@Parcelize
@TypeParceler<Instant, InstantParceler>()
data class Message(
    val id: String,
    val conversationId: String,
    val sent: Instant,
    val read: Instant?,
    val isSentByClient: Boolean,
    val text: String,
    val status: Status,
    val lastRead: Boolean = false,
    val lastSent: Boolean = false
) : Parcelable {

    // Messages that come from the server are marked Sent, and lastRead and lastSent keep their
    // false defaults.
    constructor(response: MessageResponse) : this(
        id = response.id,
        conversationId = response.conversationId,
        sent = Instant.parse(response.sent),
        read = response.read?.let { Instant.parse(it) },
        isSentByClient = response.isSentByClient,
        text = response.messageText,
        status = Status.Sent
    )

    // An outgoing message takes the current clock time as sent and is marked Sending, unread and
    // sent by the client.
    constructor(request: MessageRequest) : this(
        id = request.id,
        conversationId = request.conversationId,
        sent = CurrentTime.now(),
        read = null,
        isSentByClient = true,
        text = request.messageText,
        status = Status.Sending
    )

    // The row's own status is kept, so a message that was still Sending when saved comes back as
    // Sending.
    constructor(db: MessageDb) : this(
        id = db.id,
        conversationId = db.conversationId,
        sent = Instant.parse(db.sent),
        read = db.read?.let { Instant.parse(it) },
        isSentByClient = db.sentByClient,
        text = db.text,
        status = db.status
    )

    // The notification's type and conversationMeta are dropped.
    constructor(
        notification: CustomDataChatNotificationMessage
    ) : this(
        notification.id,
        notification.conversationId,
        notification.sent,
        notification.read,
        notification.isSentByClient,
        notification.text,
        Status.Sent
    )

    companion object {
        // Unlike the notification insert, this calls insert and writes the message's own status.
        // lastRead and lastSent are not stored, so they are false again after a round trip through
        // the database.
        internal fun MessageQueries.insert(message: Message) {
            insert(
                message.id,
                message.conversationId,
                message.sent.toString(), // iso string
                message.read?.toString(), // iso string
                message.text,
                message.isSentByClient,
                message.status
            )
        }
    }
}
