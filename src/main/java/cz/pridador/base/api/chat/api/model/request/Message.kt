/*
 * Models outgoing chat messages as a sealed serializable hierarchy whose subclasses carry a
 * payload, a type string and a timestamp string. Secondary constructors set type from MessageType
 * and stamp the current time as an ISO-8601 string.
 */
package cz.pridador.base.api.chat.api.model.request

import cz.pridador.base.api.chat.api.model.data.MessageType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * JSON names the subclass in a "classType" field, so it does not clash with the type property.
 */
@JsonClassDiscriminator("classType")
@Serializable
sealed class Message {

    abstract val type: String

    abstract val timestamp: String

    @Serializable
    class Text(
        val value: String,
        override val type: String,
        override val timestamp: String,
    ) : Message() {
        constructor(
            value: String,
            timestamp: kotlin.time.Instant = kotlin.time.Clock.System.now(),
        ) : this(value, MessageType.Text.value, timestamp.toString())
    }

    @Serializable
    class Choice(
        val value: ChoiceWrapper,
        override val type: String,
        override val timestamp: String,
    ) : Message() {
        constructor(
            id: Int,
            text: String,
            timestamp: kotlin.time.Instant = kotlin.time.Clock.System.now(),
        ) : this(ChoiceWrapper(id, text), MessageType.Choice.value, timestamp.toString())

        /**
         * Copies id and text from the data-layer wrapper, and the timestamp is the time of this
         * call.
         */
        constructor(data: cz.pridador.base.api.chat.api.model.data.ChoiceWrapper) : this(data.id, data.text)

        @Serializable
        class ChoiceWrapper(
            val id: Int,
            val text: String
        )
    }
}
