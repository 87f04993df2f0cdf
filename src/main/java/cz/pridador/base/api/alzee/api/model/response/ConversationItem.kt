/*
 * Models conversation items received as JSON as a sealed hierarchy whose concrete class is chosen
 * at decode time. The deserializer reads the whole element and compares its "type" string with the
 * MessageType values. It then decodes that same element with the generated serializer of the
 * matching subclass. Items whose type matches no branch become null instead of failing, so callers
 * receive ConversationItem? values.
 */
package cz.pridador.base.api.alzee.api.model.response

import cz.pridador.base.api.alzee.api.model.data.MessageType
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Every decode of ConversationItem goes through the custom deserializer below rather than
 * kotlinx's built-in polymorphic handling.
 */
@Serializable(with = ConversationItem.ConversationItemDeserializer::class)
sealed class ConversationItem {
    /**
     * All six subclasses override both shared properties, so callers can read sender and time
     * without checking the concrete type.
     */
    abstract val senderType: String
    abstract val timestamp: Instant

    @Serializable
    class TextMessage(
        val value: String,
        override val senderType: String,
        override val timestamp: Instant,
        val icon: String?,
    ) : ConversationItem()

    @Serializable
    class RichTextMessage(
        val value: TextToBeFormatted,
        override val senderType: String,
        override val timestamp: Instant,
        val icon: String?,
    ) : ConversationItem()

    @Serializable
    class ChoicesMessage(
        val value: List<ChoiceWrapper>,
        override val senderType: String,
        override val timestamp: Instant,
        val icon: String?,
    ) : ConversationItem()

    @Serializable
    class ChoiceMessage(
        val value: ChoiceWrapper,
        override val senderType: String,
        override val timestamp: Instant,
        val icon: String?,
    ) : ConversationItem()

    /**
     * Unlike the four message classes, Event and End have no icon property.
     */
    @Serializable
    class Event(
        val value: String,
        override val senderType: String,
        override val timestamp: Instant,
    ) : ConversationItem()

    @Serializable
    class End(
        override val senderType: String,
        override val timestamp: Instant
    ) : ConversationItem()

    /**
     * The nullable type parameter is what allows unrecognized items to be returned as null.
     */
    object ConversationItemDeserializer : KSerializer<ConversationItem?> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("ConversationItem")

        override fun deserialize(decoder: Decoder): ConversationItem? {
            // Only JSON formats are handled, and any other decoder makes require throw
            // IllegalArgumentException.
            require(decoder is JsonDecoder)
            val jsonElement = decoder.decodeJsonElement()
            // If the "type" key is absent, type is null, which matches no branch and leads to the
            // null return; if the element is not a JSON object, jsonObject throws.
            val type = jsonElement.jsonObject["type"]?.jsonPrimitive?.content

            val serializer: KSerializer<out ConversationItem> = when (type) {
                MessageType.Text.value -> TextMessage.serializer()
                MessageType.RichText.value -> RichTextMessage.serializer()
                MessageType.Choices.value -> ChoicesMessage.serializer()
                MessageType.Choice.value -> ChoiceMessage.serializer()
                MessageType.End.value -> End.serializer()
                MessageType.Event.value -> Event.serializer()
                // Unknown item types are skipped
                else -> return null
            }

            // The chosen subclass serializer decodes the same element, so a type equal to
            // MessageType.End.value yields an End built from senderType and timestamp alone.
            return decoder.json.decodeFromJsonElement(serializer, jsonElement)
        }

        override fun serialize(encoder: Encoder, value: ConversationItem?) {}
    }
}
