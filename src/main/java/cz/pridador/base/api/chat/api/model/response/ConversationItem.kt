/*
 * Decodes chat conversation items from JSON into a sealed set of message kinds. Each object is
 * read once as a tree, and its "type" string is matched against MessageType values. The same tree
 * then goes to the generated serializer of the matching subclass. An object whose type is missing
 * or unrecognised decodes to null rather than failing.
 */
package cz.pridador.base.api.chat.api.model.response

import cz.pridador.base.api.chat.api.model.data.MessageType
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
 * Because the attached serializer is typed for ConversationItem?, an unknown item type yields null
 * instead of an exception.
 */
@Serializable(with = ConversationItem.ConversationItemDeserializer::class)
sealed class ConversationItem {

    abstract val senderType: String
    abstract val timestamp: Instant
    /**
     * Every subclass carries this flag, including AllowTextInput, whose only content is these
     * three shared fields.
     */
    abstract val allowTextInput: Boolean

    @Serializable
    class TextMessage(
        val value: String,
        override val senderType: String,
        override val timestamp: Instant,
        override val allowTextInput: Boolean,
        val icon: String?
    ) : ConversationItem()

    /**
     * Unlike TextMessage, value is a structured TextToBeFormatted object, not a plain string.
     */
    @Serializable
    class RichTextMessage(
        val value: TextToBeFormatted,
        override val senderType: String,
        override val timestamp: Instant,
        override val allowTextInput: Boolean,
        val icon:String?
    ) : ConversationItem()

    /**
     * ChoicesMessage holds a list of ChoiceWrapper, while ChoiceMessage below holds exactly one.
     */
    @Serializable
    class ChoicesMessage(
        val value: List<ChoiceWrapper>,
        override val senderType: String,
        override val timestamp: Instant,
        override val allowTextInput: Boolean,
        val icon: String?
    ) : ConversationItem()

    @Serializable
    class ChoiceMessage(
        val value: ChoiceWrapper,
        override val senderType: String,
        override val timestamp: Instant,
        override val allowTextInput: Boolean,
        val icon:String?
    ) : ConversationItem()

    @Serializable
    class End(
        override val senderType: String,
        override val timestamp: Instant,
        override val allowTextInput: Boolean,
    ) : ConversationItem()

    @Serializable
    class AllowTextInput(
        override val senderType: String,
        override val timestamp: Instant,
        override val allowTextInput: Boolean
    ) : ConversationItem()

    @Serializable
    class Event(
        val value: String,
        override val senderType: String,
        override val timestamp: Instant,
        override val allowTextInput: Boolean,
    ) : ConversationItem()

    // Picks the concrete serializer by the "type" field; unknown types decode to null
    object ConversationItemDeserializer : KSerializer<ConversationItem?> {
        // The descriptor declares no elements and only names the class, since decoding is routed
        // by hand below.
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ConversationItem")

        override fun serialize(encoder: Encoder, value: ConversationItem?) {
        }

        override fun deserialize(decoder: Decoder): ConversationItem? {
            val jsonDecoder = decoder as? JsonDecoder
            // Decoding through a format other than JSON fails here with IllegalArgumentException,
            // before any input is consumed.
            require(jsonDecoder != null)
            // The whole element is read once so it can be inspected for its type and still decoded
            // in full afterwards.
            val jsonElement = jsonDecoder.decodeJsonElement()
            // A missing "type" key gives null and falls to the else branch. A non-object element
            // or a non-primitive "type" throws instead.
            val type = jsonElement.jsonObject["type"]?.jsonPrimitive?.content

            // For example, if "type" equals MessageType.End.value, End.serializer() is chosen.
            val deserializer: KSerializer<out ConversationItem> = when (type) {
                MessageType.Text.value -> TextMessage.serializer()
                MessageType.RichText.value -> RichTextMessage.serializer()
                MessageType.Choices.value -> ChoicesMessage.serializer()
                MessageType.Choice.value -> ChoiceMessage.serializer()
                MessageType.End.value -> End.serializer()
                MessageType.Event.value -> Event.serializer()
                MessageType.AllowTextInput.value -> AllowTextInput.serializer()
                else -> return null
            }

            // The element still contains the "type" key, which the subclass does not declare, so
            // the Json instance must accept that extra key.
            return jsonDecoder.json.decodeFromJsonElement(deserializer, jsonElement)
        }

    }
}
