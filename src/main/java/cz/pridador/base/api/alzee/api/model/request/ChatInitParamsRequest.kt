package cz.pridador.base.api.alzee.api.model.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import lI.jsonObject
import n6.buildClassSerialDescriptor
import cz.pridador.base.api.chat.api.model.request.ChatInitParams

/**
 * Encodes to a single flat JSON object: the params' fields plus the request flags.
 */
@Serializable(with = ChatInitParamsRequest.ChatInitParamsRequestSerializer::class)
data class ChatInitParamsRequest(val chatInitParams: ChatInitParams, val forceInitialize: Boolean, val initialInput: Message? = null) {
    companion object {
        fun serializer(): KSerializer<ChatInitParamsRequest> = ChatInitParamsRequestSerializer
    }

    object ChatInitParamsRequestSerializer : KSerializer<ChatInitParamsRequest> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("ChatInitParamsRequest")

        override fun serialize(encoder: Encoder, value: ChatInitParamsRequest) {
            // Only the JSON format is supported; any other encoder fails here with
            // IllegalArgumentException.
            require(encoder is JsonEncoder)

            val json = encoder.json
            // Each subtype is encoded with its own serializer, so the output is a flat object with
            // no class discriminator. A new subtype needs a branch here or the when stops
            // compiling.
            val jsonElement = when (val params = value.chatInitParams) {
                is ChatInitParams.ActionCategory -> json.encodeToJsonElement(ChatInitParams.ActionCategory.serializer(), params)
                is ChatInitParams.CalmeVan -> json.encodeToJsonElement(ChatInitParams.CalmeVan.serializer(), params)
                is ChatInitParams.Article -> json.encodeToJsonElement(ChatInitParams.Article.serializer(), params)
                is ChatInitParams.BackOfficeOther -> json.encodeToJsonElement(ChatInitParams.BackOfficeOther.serializer(), params)
                is ChatInitParams.Buyout -> json.encodeToJsonElement(ChatInitParams.Buyout.serializer(), params)
                is ChatInitParams.Category -> json.encodeToJsonElement(ChatInitParams.Category.serializer(), params)
                is ChatInitParams.ClaimDetail -> json.encodeToJsonElement(ChatInitParams.ClaimDetail.serializer(), params)
                is ChatInitParams.ClaimList -> json.encodeToJsonElement(ChatInitParams.ClaimList.serializer(), params)
                is ChatInitParams.ContactForm -> json.encodeToJsonElement(ChatInitParams.ContactForm.serializer(), params)
                is ChatInitParams.CrossSell -> json.encodeToJsonElement(ChatInitParams.CrossSell.serializer(), params)
                is ChatInitParams.HomePage -> json.encodeToJsonElement(ChatInitParams.HomePage.serializer(), params)
                is ChatInitParams.LocalPage -> json.encodeToJsonElement(ChatInitParams.LocalPage.serializer(), params)
                is ChatInitParams.NewClaim -> json.encodeToJsonElement(ChatInitParams.NewClaim.serializer(), params)
                is ChatInitParams.OrderDetail -> json.encodeToJsonElement(ChatInitParams.OrderDetail.serializer(), params)
                is ChatInitParams.OrderFive -> json.encodeToJsonElement(ChatInitParams.OrderFive.serializer(), params)
                is ChatInitParams.OrderList -> json.encodeToJsonElement(ChatInitParams.OrderList.serializer(), params)
                is ChatInitParams.OrderOne -> json.encodeToJsonElement(ChatInitParams.OrderOne.serializer(), params)
                is ChatInitParams.OrderThree -> json.encodeToJsonElement(ChatInitParams.OrderThree.serializer(), params)
                is ChatInitParams.OrderTwo -> json.encodeToJsonElement(ChatInitParams.OrderTwo.serializer(), params)
                is ChatInitParams.Other -> json.encodeToJsonElement(ChatInitParams.Other.serializer(), params)
                is ChatInitParams.ProductDetail -> json.encodeToJsonElement(ChatInitParams.ProductDetail.serializer(), params)
                is ChatInitParams.RecommendedGoods -> json.encodeToJsonElement(ChatInitParams.RecommendedGoods.serializer(), params)
                is ChatInitParams.SearchResult -> json.encodeToJsonElement(ChatInitParams.SearchResult.serializer(), params)
            }
            // The params' own fields form the top level of the request, the extra flags are added beside them.
            val fields = jsonElement.jsonObject.toMutableMap()
            // When initialInput is null the key is left out entirely rather than written as JSON
            // null.
            value.initialInput?.let {
                fields["initialInput"] = json.encodeToJsonElement(Message.serializer(), it)
            }
            // forceInitialize and the other flags are written after the params' fields, so they
            // replace same-named keys from the params.
            fields["forceInitialize"] = JsonPrimitive(value.forceInitialize)
            // pageType is written after the params' fields, so it replaces any "pageType" key the
            // params serializer produced; the value is the enum constant's name.
            fields["pageType"] = JsonPrimitive(value.chatInitParams.pageType.name)
            // Every request produced by this serializer reports a logged-in user, whatever the
            // params hold.
            fields["userIsLoggedIn"] = JsonPrimitive(true)
            encoder.encodeJsonElement(JsonObject(fields))
        }

        /**
         * Decoding reads nothing from the input and always yields ChatInitParams.Other with
         * forceInitialize false and no initialInput.
         */
        override fun deserialize(decoder: Decoder): ChatInitParamsRequest = ChatInitParamsRequest(
            forceInitialize = false,
            chatInitParams = ChatInitParams.Other
        )

    }
}
