/*
 * Models chat conversation events (typing started, typing ended, last message seen) read from
 * JSON. The sealed class is bound to a custom serializer that reads the whole JSON object, looks
 * at its numeric "eventType" and hands the same object to the matching subclass's generated
 * serializer. Each subclass carries the shared conversation id, sent value and client flag.
 */
package cz.pridador.base.lib.chat.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable(ConversationEvent.ConversationEventDeserializer::class)
sealed class ConversationEvent {

    @Serializable
    data class StartOfTyping(
        override val conversationId: String,
        override val sent: String,
        override val isSentByClient: Boolean
    ) : ConversationEvent()

    @Serializable
    data class EndOfTyping(
        override val conversationId: String,
        override val sent: String,
        override val isSentByClient: Boolean
    ) : ConversationEvent()

    @Serializable
    data class LastMessageSeen(
        val messageId: String,
        override val conversationId: String,
        override val sent: String,
        override val isSentByClient: Boolean
    ) : ConversationEvent()


    /**
     * Every subclass overrides these three in its constructor, so callers can read them without
     * knowing the concrete event.
     */
    abstract val conversationId: String
    abstract val sent: String
    abstract val isSentByClient: Boolean

    object ConversationEventDeserializer : KSerializer<ConversationEvent?> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("ConversationEventResponse")

        // Serialization is not supported; events are only read.
        override fun serialize(encoder: Encoder, value: ConversationEvent?) {
        }

        // Picks the concrete event by its "eventType"; unknown types yield null.
        override fun deserialize(decoder: Decoder): ConversationEvent? {
            // decodeJsonElement exists only on JsonDecoder, so any non-JSON format fails here with
            // IllegalArgumentException.
            require(decoder is JsonDecoder)
            val element = decoder.decodeJsonElement()
            // Both 3 and "3" give content "3" and select LastMessageSeen; a missing "eventType"
            // falls to else, while a non-numeric one makes toInt throw.
            val serializer = when (element.jsonObject["eventType"]?.jsonPrimitive?.content?.toInt()) {
                1 -> StartOfTyping.serializer()
                2 -> EndOfTyping.serializer()
                3 -> LastMessageSeen.serializer()
                else -> null
            }
            return serializer?.let { decoder.json.decodeFromJsonElement(it, element) }
        }
    }
}
