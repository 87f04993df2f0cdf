/*
 * Models the items of a chat conversation as a serializable sealed hierarchy that also implements
 * CacheConfig, and converts response-layer items into it through the companion's invoke. Each
 * subtype builds its id from its own fields, so items with equal fields get equal ids. Only
 * TimeAndStatus switches allowCountedDuplicates on. Conversion runs one way, from response to data
 * model, and passes timestamps through unchanged.
 */
package cz.pridador.base.api.chat.api.model.data

import app.cache.CacheConfig
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
sealed class ConversationItem : CacheConfig {
    /**
     * Each subtype below builds its id from a prefix plus its fields with string templates, so the
     * id depends on the string form of the embedded values.
     */
    abstract override val id: String

    /**
     * This default of false applies to every subtype here except TimeAndStatus, which overrides
     * it.
     */
    override val allowCountedDuplicates: Boolean
        get() = false

    abstract val timestamp: Instant

    @Serializable
    data class Date(
        override val timestamp: Instant,
    ) : ConversationItem() {
        /**
         * The id holds only the timestamp, so two Date items at the same instant share one id.
         */
        override val id: String = "date-$timestamp"
    }

    @Serializable
    data class End(
        val senderType: SenderType,
        override val timestamp: Instant,
    ) : ConversationItem() {
        /**
         * The "||" separators keep the sender type and the timestamp apart in the id.
         */
        override val id: String = "end-conversation||$senderType||$timestamp"
    }

    @Serializable
    data class Event(
        val value: EventValue,
        val senderType: SenderType,
        override val timestamp: Instant,
    ) : ConversationItem() {
        /**
         * Two events get different ids only if their value, senderType or timestamp render to
         * different strings.
         */
        override val id: String = "event||$value||$senderType||$timestamp"
    }

    @Serializable
    data class TimeAndStatus(
        val senderType: SenderType,
        val sendStatus: Message.Companion.SendStatus,
        override val timestamp: Instant,
    ) : ConversationItem() {
        /**
         * sendStatus is left out of the id, so two items that differ only in status share one id.
         */
        override val id: String = "time-$timestamp-$senderType"
        /**
         * This is the only override of the false default in this hierarchy.
         */
        override val allowCountedDuplicates: Boolean = true
    }

    companion object {

        // Maps a response item to its data model; null for unknown event values and unsupported items.
        operator fun invoke(response: cz.pridador.base.api.chat.api.model.response.ConversationItem): ConversationItem? {
            // In the Event branch, `?: return null` leaves invoke entirely when EventValue yields
            // null, so no partial Event is built. Each message made here is marked Delivered.
            // Plain text differs from rich text only by the explicit emptyMap passed to
            // TextToBeFormatted.
            return when (response) {
                is cz.pridador.base.api.chat.api.model.response.ConversationItem.ChoiceMessage -> Message.Choice(
                    value = ChoiceWrapper(response.value),
                    senderType = SenderType(response.senderType),
                    timestamp = response.timestamp,
                    icon = response.icon,
                    sendStatus = Message.Companion.SendStatus.Delivered
                )

                is cz.pridador.base.api.chat.api.model.response.ConversationItem.ChoicesMessage -> Message.Choices(
                    value = response.value.map { ChoiceWrapper(it) },
                    senderType = SenderType(response.senderType),
                    timestamp = response.timestamp,
                    icon = response.icon,
                    sendStatus = Message.Companion.SendStatus.Delivered
                )

                is cz.pridador.base.api.chat.api.model.response.ConversationItem.End -> End(
                    senderType = SenderType(response.senderType),
                    timestamp = response.timestamp
                )

                is cz.pridador.base.api.chat.api.model.response.ConversationItem.Event -> Event(
                    value = EventValue(response.value) ?: return null,
                    senderType = SenderType(response.senderType),
                    timestamp = response.timestamp
                )

                is cz.pridador.base.api.chat.api.model.response.ConversationItem.RichTextMessage -> Message.Text(
                    value = TextToBeFormatted(response.value),
                    senderType = SenderType(response.senderType),
                    timestamp = response.timestamp,
                    icon = response.icon,
                    sendStatus = Message.Companion.SendStatus.Delivered
                )

                is cz.pridador.base.api.chat.api.model.response.ConversationItem.TextMessage -> Message.Text(
                    value = TextToBeFormatted(response.value, emptyMap()),
                    senderType = SenderType(response.senderType),
                    timestamp = response.timestamp,
                    icon = response.icon,
                    sendStatus = Message.Companion.SendStatus.Delivered
                )

                else -> null
            }
        }
    }
}
