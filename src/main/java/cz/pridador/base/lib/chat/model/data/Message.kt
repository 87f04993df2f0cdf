/*
 * Builds one chat message model from four sources: a server response, an outgoing request, a
 * stored database row and a push notification. It also writes the model back to the database, with
 * timestamps stored as ISO-8601 text.
 */
package cz.pridador.base.lib.chat.model.data

import app.cash.sqldelight.db.QueryResult
import cz.pridador.base.lib.chat.model.request.Message as RequestMessage
import cz.pridador.base.lib.chat.model.response.Message as ResponseMessage
import database.DatabaseScope
import database.MessageEntity
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * No constructor here sets lastRead or lastSent, so they stay false unless a caller copies them
 * in.
 */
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
) {
    /**
     * A server message counts as delivered (Sent), and Instant.parse throws if sent or read is not
     * ISO-8601 text.
     */
    constructor(response: ResponseMessage) : this(
        id = response.id,
        conversationId = response.conversationId,
        sent = Instant.parse(response.sent),
        read = response.read?.let { Instant.parse(it) },
        isSentByClient = response.isSentByClient,
        text = response.messageText,
        status = Status.Sent
    )

    /**
     * An outgoing request takes the current clock time as sent, has no read time and starts as
     * Sending.
     */
    constructor(request: RequestMessage) : this(
        id = request.id,
        conversationId = request.conversationId,
        sent = Clock.System.now(),
        read = null,
        isSentByClient = true,
        text = request.messageText,
        status = Status.Sending,
    )

    /**
     * This reverses insert below: Instant.toString output parses back with Instant.parse, and
     * status comes from the row unchanged.
     */
    constructor(db: MessageEntity) : this(
        id = db.id,
        conversationId = db.conversationId,
        sent = Instant.parse(db.sent),
        read = db.read?.let { Instant.parse(it) },
        isSentByClient = db.sentByClient,
        text = db.text,
        status = db.status,
    )

    /**
     * Notification times are already Instant values, so nothing is parsed here.
     */
    constructor(notification: CustomDataChatNotificationMessage) : this(
        id = notification.id,
        conversationId = notification.conversationId,
        sent = notification.sent,
        read = notification.read,
        isSentByClient = notification.isSentByClient,
        text = notification.text,
        status = Status.Sent
    )

    /**
     * The argument order must match the generated insert's parameters, and a null read stays null.
     */
    companion object {
        // Stores the message, replacing any existing row with the same id.
        internal fun DatabaseScope.insert(message: Message): QueryResult<Long> =
            insert(
                message.id,
                message.conversationId,
                message.sent.toString(),
                message.read?.toString(),
                message.text,
                message.isSentByClient,
                message.status,
            )
    }
}
