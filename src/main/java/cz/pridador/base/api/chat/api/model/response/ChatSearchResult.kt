/*
 * Decodes a chat search response into one of several result shapes, chosen by the numeric
 * "actionType" field of the JSON object. SearchDeserializer reads the whole object as a JSON
 * element and maps the action type to the serializer of List, Detail or Create. A missing or
 * unknown type falls back to None. The same element is then decoded with the chosen serializer.
 */
package cz.pridador.base.api.chat.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable(with = ChatSearchResult.SearchDeserializer::class)
sealed class ChatSearchResult {

    companion object {
        /**
         * Codes matched against "actionType"; any other value yields None.
         */
        const val ACTION_TYPE_CONVERSATION_CREATE = 1
        const val ACTION_TYPE_CONVERSATION_DETAIL = 2
        const val ACTION_TYPE_CONVERSATION_LIST = 3
    }

    @Serializable
    data class List(
        val actions: Actions?,
        val vendorTeam: ChatSearchVendorTeam,
        val conversations: Descriptor
    ) : ChatSearchResult()

    @Serializable
    data class Create(
        val actions: Actions?,
        val vendorTeam: ChatSearchVendorTeam
    ) : ChatSearchResult()

    @Serializable
    object None : ChatSearchResult()

    /**
     * Unlike List and Create, its actions come from the JSON key "callbackActions".
     */
    @Serializable
    data class Detail(
        val callbackActions: Actions?,
        val vendorTeam: ChatSearchVendorTeam,
        val conversation: ChatSearchConversation

    ) : ChatSearchResult()

    @Serializable
    data class Actions(
        val createConversation: AppAction
    )


    object SearchDeserializer : KSerializer<ChatSearchResult> {
        /**
         * Declares no elements.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ChatSearchResultResponse")

        // Only decoding is supported; encoding writes nothing.
        override fun serialize(encoder: Encoder, value: ChatSearchResult) {
        }

        override fun deserialize(decoder: Decoder): ChatSearchResult {
            // Throws IllegalArgumentException for non-JSON formats, since decodeJsonElement and
            // decoder.json exist only on JsonDecoder.
            require(decoder is JsonDecoder)
            val jsonElement = decoder.decodeJsonElement()
            // Accepts 3 or "3" alike, since the primitive's content is parsed. An absent key or
            // JSON null gives -1, which selects None. Non-numeric content makes toInt throw.
            val actionTypeValue = jsonElement.jsonObject["actionType"]?.jsonPrimitive?.contentOrNull?.toInt() ?: -1
            val result = when (actionTypeValue) {
                ACTION_TYPE_CONVERSATION_LIST -> List.serializer()
                ACTION_TYPE_CONVERSATION_DETAIL -> Detail.serializer()
                ACTION_TYPE_CONVERSATION_CREATE -> Create.serializer()
                else -> None.serializer()
            }
            return decoder.json.decodeFromJsonElement(result, jsonElement)
        }
    }
}
