/*
 * Builds message payloads for serialization. The public constructors fill `type` from
 * `MessageType` and store the timestamp as the Instant's string form, defaulting to now. When
 * serialized as the base type, the subclass is named in a `classType` JSON field.
 */
package cz.pridador.base.api.alzee.api.model.request

import cz.pridador.base.api.alzee.api.model.data.MessageType
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("classType")
sealed class Message {
    abstract val type: String
    abstract val timestamp: String

    @Serializable
    class Choice private constructor(
        private val value: ChoiceWrapper,
        override val type: String,
        override val timestamp: String,
    ) : Message() {
        constructor(
            id: Int,
            text: String,
            timestamp: Instant = Clock.System.now()
        ) : this(ChoiceWrapper(id, text), MessageType.Choice.value, timestamp.toString())

        /**
         * Copies id and text from the data-layer wrapper into this class's own ChoiceWrapper,
         * timestamped at construction.
         */
        constructor(data: cz.pridador.base.api.alzee.api.model.data.ChoiceWrapper) : this(data.id, data.text)

        @Serializable
        class ChoiceWrapper(val id: Int, val text: String)
    }

    @Serializable
    class Text private constructor(
        private val value: String,
        override val type: String,
        override val timestamp: String,
    ) : Message() {
        constructor(value: String, timestamp: Instant = Clock.System.now())
            : this(value, MessageType.Text.value, timestamp.toString())
    }
}
