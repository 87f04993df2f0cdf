/*
 * Serializes the request that starts a chat as one flat JSON object. The page-specific parameters
 * are encoded with their own serializer first, and the request's own fields are then merged into
 * that same object. The serializer works only with JSON, because it needs the encoder's Json
 * instance to build intermediate elements. Decoding does not read the input and returns a fixed
 * default.
 */
package cz.pridador.base.api.chat.api.model.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

@Serializable(
  with = ChatInitParamsRequest.ChatInitParamsRequestSerializer::class,
)
data class ChatInitParamsRequest(
  val chatInitParams: ChatInitParams,
  val forceInitialize: Boolean,
  val initialInput: Message? = null,
  val referrer: String?,
) {
  object ChatInitParamsRequestSerializer :
    KSerializer<ChatInitParamsRequest> {
    /**
     * The descriptor declares no elements, because serialize builds the object's shape by hand.
     */
    override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("ChatInitParamsRequest")

    override fun serialize(encoder: Encoder, value: ChatInitParamsRequest) {
      // Any encoder that is not a JsonEncoder fails here with IllegalArgumentException; the smart
      // cast gives access to encoder.json and encodeJsonElement.
      require(encoder is JsonEncoder)
      val json = encoder.json
      // Each subtype is encoded with its concrete serializer, so no class discriminator is written
      // and its fields sit at the top level. This when has no else branch, so any new subtype
      // needs a branch here. The result must be a JSON object, or jsonObject throws.
      val map = when (val v = value.chatInitParams) {
        is ChatInitParams.ActionCategory  -> json.encodeToJsonElement(ChatInitParams.ActionCategory.serializer(), v)
        is ChatInitParams.CalmeVan        -> json.encodeToJsonElement(ChatInitParams.CalmeVan.serializer(), v)
        is ChatInitParams.Article         -> json.encodeToJsonElement(ChatInitParams.Article.serializer(), v)
        is ChatInitParams.BackOfficeOther -> json.encodeToJsonElement(ChatInitParams.BackOfficeOther.serializer(), v)
        is ChatInitParams.Buyout          -> json.encodeToJsonElement(ChatInitParams.Buyout.serializer(), v)
        is ChatInitParams.Category        -> json.encodeToJsonElement(ChatInitParams.Category.serializer(), v)
        is ChatInitParams.ClaimDetail     -> json.encodeToJsonElement(ChatInitParams.ClaimDetail.serializer(), v)
        is ChatInitParams.ClaimList       -> json.encodeToJsonElement(ChatInitParams.ClaimList.serializer(), v)
        is ChatInitParams.ContactForm     -> json.encodeToJsonElement(ChatInitParams.ContactForm.serializer(), v)
        is ChatInitParams.CrossSell       -> json.encodeToJsonElement(ChatInitParams.CrossSell.serializer(), v)
        is ChatInitParams.HomePage        -> json.encodeToJsonElement(ChatInitParams.HomePage.serializer(), v)
        is ChatInitParams.LocalPage       -> json.encodeToJsonElement(ChatInitParams.LocalPage.serializer(), v)
        is ChatInitParams.NewClaim        -> json.encodeToJsonElement(ChatInitParams.NewClaim.serializer(), v)
        is ChatInitParams.OrderDetail     -> json.encodeToJsonElement(ChatInitParams.OrderDetail.serializer(), v)
        is ChatInitParams.OrderFive       -> json.encodeToJsonElement(ChatInitParams.OrderFive.serializer(), v)
        is ChatInitParams.OrderList       -> json.encodeToJsonElement(ChatInitParams.OrderList.serializer(), v)
        is ChatInitParams.OrderOne        -> json.encodeToJsonElement(ChatInitParams.OrderOne.serializer(), v)
        is ChatInitParams.OrderThree      -> json.encodeToJsonElement(ChatInitParams.OrderThree.serializer(), v)
        is ChatInitParams.OrderTwo        -> json.encodeToJsonElement(ChatInitParams.OrderTwo.serializer(), v)
        is ChatInitParams.Other           -> json.encodeToJsonElement(ChatInitParams.Other.serializer(), v)
        is ChatInitParams.ProductDetail   -> json.encodeToJsonElement(ChatInitParams.ProductDetail.serializer(), v)
        is ChatInitParams.RecommendedGoods -> json.encodeToJsonElement(ChatInitParams.RecommendedGoods.serializer(), v)
        is ChatInitParams.SearchResult    -> json.encodeToJsonElement(ChatInitParams.SearchResult.serializer(), v)
      }.jsonObject.toMutableMap()

      // When the input is null, the key is omitted rather than written as JSON null.
      value.initialInput?.let {
        map["initialInput"] =
          json.encodeToJsonElement(Message.serializer(), it)
      }
      // These keys are written after the parameters' own fields, so they replace any parameter
      // keys with the same name.
      map["forceInitialize"] = JsonPrimitive(value.forceInitialize)
      // The page type is read from the parameters object rather than passed separately.
      map["pageType"] = JsonPrimitive(value.chatInitParams.pageType.name)
      // This key is written as true for every request, whatever the input.
      map["userIsLoggedIn"] = JsonPrimitive(true)
      // When the referrer is null, the key is left out.
      value.referrer?.let { map["referrer"] = JsonPrimitive(it) }

      // The merged map is wrapped back into a JsonObject and written as a single element.
      encoder.encodeJsonElement(JsonObject(map))
    }

    // Decoding is not supported; a default request is returned instead.
    override fun deserialize(decoder: Decoder): ChatInitParamsRequest =
      ChatInitParamsRequest(ChatInitParams.Other, false, referrer = null)
  }
}
