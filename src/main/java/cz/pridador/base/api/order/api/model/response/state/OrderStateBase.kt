/*
 * Decodes order states from JSON polymorphically. The base class's custom serializer reads the
 * stateType field, picks the matching subclass serializer, and decodes the same element again with
 * it. Each subclass still has its own generated serializer.
 */
package cz.pridador.base.api.order.api.model.response.state

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable(with = OrderStateBase.OrderStateBaseDeserializer::class)
abstract class OrderStateBase {
    object OrderStateBaseDeserializer : KSerializer<OrderStateBase?> {

        override val descriptor = buildClassSerialDescriptor("OrderStateBaseResponse")

        // Deserialization only; encoding writes nothing.
        override fun serialize(
            encoder: Encoder,
            value: OrderStateBase?
        ) {
            return
        }

        // Picks the concrete state serializer by the "stateType" field; unknown types yield null.
        override fun deserialize(decoder: Decoder): OrderStateBase? {
            // Only JSON input is supported; any other decoder fails here with
            // IllegalArgumentException.
            require(decoder is JsonDecoder)
            val element = decoder.decodeJsonElement()
            // Throws if the element is not a JSON object; a missing stateType gives a null
            // discriminator, which yields a null result.
            val discriminator = element.jsonObject["stateType"]?.jsonPrimitive?.content
            val serializer = when (discriminator) {
                "packageDelivery" -> PackageDeliveryState.serializer()
                "pickUp" -> PickUpState.serializer()
                "transferPayment" -> TransferPaymentState.serializer()
                "checkout" -> CheckoutState.serializer()
                "orderRefund" -> OrderRefundState.serializer()
                else -> null
            }

            // Decodes the element already read rather than the decoder, because the decoder's
            // input was consumed above.
            return serializer?.let { decoder.json.decodeFromJsonElement(it, element) }
        }
    }
}
