/*
 * Models chat conversation events (typing started, typing ended, last message seen) that arrive as
 * JSON and can be handed between Android components as Parcelables. Decoding reads the whole JSON
 * object first, chooses a concrete subtype from a numeric code, and then decodes that same object
 * with the subtype's generated serializer.
 */
package cz.pridador.base.chat.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The custom serializer works on a nullable type, so decoding an unrecognised event yields null
 * instead of throwing.
 */
@Serializable(with = ConversationEvent.ConversationEventDeserializer::class)
sealed class ConversationEvent : Parcelable {
    abstract val conversationId: String
    abstract val sent: String
    abstract val isSentByClient: Boolean

    @Parcelize
    @Serializable
    data class StartOfTyping(
        override val conversationId: String,
        override val sent: String,
        override val isSentByClient: Boolean
    ) : ConversationEvent()

    @Parcelize
    @Serializable
    data class EndOfTyping(
        override val conversationId: String,
        override val sent: String,
        override val isSentByClient: Boolean
    ) : ConversationEvent()

    @Parcelize
    @Serializable
    data class LastMessageSeen(
        val messageId: String,
        override val conversationId: String,
        override val sent: String,
        override val isSentByClient: Boolean
    ) : ConversationEvent()

    /**
     * Only the decoding direction is usable, because serialize writes nothing.
     */
    object ConversationEventDeserializer : KSerializer<ConversationEvent?> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ConversationEventResponse")

        override fun serialize(encoder: Encoder, value: ConversationEvent?) {
            // DO NOTHING
        }

        // Picks the subtype by the numeric "eventType" field; unknown types yield null
        override fun deserialize(decoder: Decoder): ConversationEvent? {
            // The element tree is needed to peek at eventType before a subtype is chosen, so any
            // non-JSON decoder fails here with IllegalArgumentException.
            require(decoder is JsonDecoder)
            val element: JsonElement = decoder.decodeJsonElement()
            // Both {"eventType":3} and {"eventType":"3"} give 3, since content is the primitive's
            // text. A missing key gives null, and a non-numeric value makes toInt throw.
            val eventType = element.jsonObject["eventType"]?.jsonPrimitive?.content?.toInt()
            val deserializer = when (eventType) {
                1    -> StartOfTyping.serializer()
                2    -> EndOfTyping.serializer()
                3    -> LastMessageSeen.serializer()
                else -> null
            }
            // The same element is re-decoded with the caller's Json configuration, so that
            // configuration decides how the extra eventType key is handled.
            return deserializer?.let { decoder.json.decodeFromJsonElement(it, element) }
        }
    }
}
