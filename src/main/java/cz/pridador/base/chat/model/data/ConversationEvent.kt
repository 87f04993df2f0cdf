/*
 * Converts chat events from the response layer into parcelable data models. The companion's invoke
 * matches each response subtype to its counterpart, copies the ids and the client flag, and parses
 * the sent timestamp string into an Instant. Each subtype registers InstantParceler so that its
 * Instant field can be written to a Parcel.
 */
package cz.pridador.base.chat.model.data

import android.os.Parcelable
import cz.pridador.base.chat.model.response.ConversationEvent as ConversationEventResponse
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Every subtype must supply these three properties, so callers can read the conversation, time and
 * sender without matching on the subtype.
 */
sealed class ConversationEvent : Parcelable {
    abstract val conversationId: String
    abstract val sent: Instant
    abstract val isSentByClient: Boolean

    @Parcelize
    @TypeParceler<Instant, InstantParceler>()
    data class StartOfTyping(
        override val conversationId: String,
        override val sent: Instant,
        override val isSentByClient: Boolean
    ) : ConversationEvent()

    @Parcelize
    @TypeParceler<Instant, InstantParceler>()
    data class EndOfTyping(
        override val conversationId: String,
        override val sent: Instant,
        override val isSentByClient: Boolean
    ) : ConversationEvent()

    @Parcelize
    @TypeParceler<Instant, InstantParceler>()
    /**
     * This is the only subtype that carries a messageId.
     */
    data class LastMessageSeen(
        val messageId: String,
        override val conversationId: String,
        override val sent: Instant,
        override val isSentByClient: Boolean
    ) : ConversationEvent()

    /**
     * Instant.parse throws on a sent string that is not an ISO-8601 instant, so a malformed
     * timestamp raises an exception instead of producing an event. The when has no else branch, so
     * it compiles only while these three cases cover every response subtype.
     */
    companion object {
        // Maps a response event to its data model counterpart.
        operator fun invoke(response: ConversationEventResponse): ConversationEvent = when (response) {
            is ConversationEventResponse.StartOfTyping -> StartOfTyping(
                conversationId = response.conversationId,
                sent = Instant.parse(response.sent),
                isSentByClient = response.isSentByClient
            )
            is ConversationEventResponse.EndOfTyping -> EndOfTyping(
                conversationId = response.conversationId,
                sent = Instant.parse(response.sent),
                isSentByClient = response.isSentByClient
            )
            is ConversationEventResponse.LastMessageSeen -> LastMessageSeen(
                messageId = response.messageId,
                conversationId = response.conversationId,
                sent = Instant.parse(response.sent),
                isSentByClient = response.isSentByClient
            )
        }
    }
}
