/*
 * Models conversation items as a sealed, serializable hierarchy that also implements CacheConfig,
 * where each subtype carries a timestamp and an id string built from its own fields. The
 * companion's invoke turns a backend response item into this model. Message responses become
 * Message subtypes marked Delivered, and end and event responses become End and Event. An event
 * whose value EventValue cannot map yields null, so callers get a nullable result and must handle
 * it.
 */
package cz.pridador.base.api.alzee.api.model.data

import app.cache.CacheConfig
import cz.pridador.base.api.alzee.api.model.response.ConversationItem as ConversationItemResponse
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Serializable conversation item; the companion's invoke builds one from a backend [ConversationItemResponse].
 */
@Serializable
sealed class ConversationItem : CacheConfig {

    abstract val timestamp: Instant
    /**
     * Every subtype shown here inherits this false value, since none of them overrides it.
     */
    override val allowCountedDuplicates: Boolean
        get() = false

    @Serializable
    data class Date(
        override val timestamp: Instant,
    ) : ConversationItem() {
        /**
         * The id depends only on the timestamp, so two Date items with the same Instant get the
         * same id, date-<instant>.
         */
        override val id: String = "date-$timestamp"
    }

    @Serializable
    data class TimeAndStatus(val senderType: SenderType, override val timestamp: Instant, val sendStatus: Message.Companion.SendStatus) :
        ConversationItem() {
        /**
         * The id leaves out senderType and sendStatus, so two TimeAndStatus items at one Instant
         * from different senders share the id time-<instant>.
         */
        override val id: String = "time-$timestamp"
    }

    @Serializable
    data class Event(val value: EventValue, val senderType: SenderType, override val timestamp: Instant) : ConversationItem() {
        /**
         * The id joins value, senderType and timestamp with ||, so items that differ in any one of
         * them get distinct ids.
         */
        override val id = "event||$value||$senderType||$timestamp"
    }

    @Serializable
    data class End(val senderType: SenderType, override val timestamp: Instant) : ConversationItem() {
        override val id = "end-conversation||$senderType||$timestamp"
    }

    companion object {
        /**
         * TextMessage passes an empty map as the second TextToBeFormatted argument, while
         * RichTextMessage uses the one-argument form. Every message branch sets
         * SendStatus.Delivered.
         */
        operator fun invoke(response: ConversationItemResponse): ConversationItem? = when (response) {
            is ConversationItemResponse.TextMessage -> Message.Text(
                TextToBeFormatted(response.value, emptyMap()),
                SenderType(response.senderType),
                response.timestamp,
                response.icon,
                Message.Companion.SendStatus.Delivered
            )

            is ConversationItemResponse.RichTextMessage -> Message.Text(
                TextToBeFormatted(response.value),
                SenderType(response.senderType),
                response.timestamp,
                response.icon,
                Message.Companion.SendStatus.Delivered
            )

            is ConversationItemResponse.ChoicesMessage -> Message.Choices(
                response.value.map { ChoiceWrapper(it) },
                SenderType(response.senderType),
                response.timestamp,
                response.icon,
                Message.Companion.SendStatus.Delivered
            )

            is ConversationItemResponse.ChoiceMessage -> Message.Choice(
                ChoiceWrapper(response.value),
                SenderType(response.senderType),
                response.timestamp,
                response.icon,
                Message.Companion.SendStatus.Delivered
            )

            is ConversationItemResponse.End -> End(SenderType(response.senderType), response.timestamp)
            is ConversationItemResponse.Event -> EventValue(response.value).let { event ->
                if (event != null) {
                    // This branch runs only when EventValue maps response.value to a non-null
                    // value. Otherwise the whole call returns null.
                    Event(event, SenderType(response.senderType), response.timestamp)
                } else null
            }
        }
    }
}
