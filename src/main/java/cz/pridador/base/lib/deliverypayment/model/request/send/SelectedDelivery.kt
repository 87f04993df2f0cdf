/*
 * Holds the request-side delivery selection, built from the data-model selection of the same name
 * and sent as JSON. Its hand-written serializer builds a JsonObject directly and omits zero ids
 * and an empty services list, so unset choices are left out instead of sent as zeros.
 */
package cz.pridador.base.lib.deliverypayment.model.request.send

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable(with = SelectedDelivery.SelectedDeliverySerializer::class)
data class SelectedDelivery(
    val timeFrameId: Int,
    val timeSlotId: Int,
    val deliveryGroupId: Int,
    val deliveryId: Int,
    val parcelShopId: Int,
    val deliveryVariantId: Int,
    val deliveryServicesIds: List<Int>
) {
    /**
     * Copies field by field; frameId and slotId become timeFrameId and timeSlotId.
     */
    constructor(data: cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDelivery) : this(
        data.frameId,
        data.slotId,
        data.deliveryGroupId,
        data.deliveryId,
        data.parcelShopId,
        data.deliveryVariantId,
        data.deliveryServicesIds
    )

    // Writes only the non-zero / non-empty fields as a JSON object
    object SelectedDeliverySerializer : KSerializer<SelectedDelivery> {
        // Declares no elements; serialize bypasses it by writing a ready-made JsonElement.
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SelectedDelivery")
        override fun deserialize(decoder: Decoder): SelectedDelivery {
            val dec: CompositeDecoder = decoder.beginStructure(descriptor)
            return dec.decodeSerializableElement(
                SelectedDeliverySerializer.descriptor,
                0, SelectedDelivery.serializer(), null
            ).also {
                dec.endStructure(descriptor)
            }
        }

        override fun serialize(encoder: Encoder, value: SelectedDelivery) {
            // Only a JsonEncoder accepts a prebuilt JsonElement, so any other encoder gets
            // IllegalArgumentException.
            if (encoder !is JsonEncoder) {
                throw IllegalArgumentException("This class can be serializaed only by Json")
            } else {
                // mutableMapOf keeps insertion order, so keys appear in check order and timeSlotId
                // comes last even though it is the second property.
                val elementMap = mutableMapOf<String, JsonElement>()
                // Only exactly zero is dropped, so negative ids are still written. Example: (0, 0,
                // 3, 7, 0, 0, emptyList()) encodes as {"deliveryGroupId":3,"deliveryId":7}.
                if (value.timeFrameId != 0)
                    elementMap["timeFrameId"] = JsonPrimitive(value.timeFrameId)
                if (value.deliveryGroupId != 0)
                    elementMap["deliveryGroupId"] = JsonPrimitive(value.deliveryGroupId)
                if (value.deliveryId != 0)
                    elementMap["deliveryId"] = JsonPrimitive(value.deliveryId)
                if (value.parcelShopId != 0)
                    elementMap["parcelShopId"] = JsonPrimitive(value.parcelShopId)
                if (value.deliveryVariantId != 0)
                    elementMap["deliveryVariantId"] = JsonPrimitive(value.deliveryVariantId)
                // An empty list is dropped entirely rather than sent as [].
                if (value.deliveryServicesIds.isNotEmpty())
                    elementMap["deliveryServicesIds"] =
                        JsonArray(value.deliveryServicesIds.map { JsonPrimitive(it) })
                if (value.timeSlotId != 0)
                    elementMap["timeSlotId"] = JsonPrimitive(value.timeSlotId)
                // With every id zero and the list empty, the output is {}.
                encoder.encodeJsonElement(JsonObject(elementMap))
            }
        }
    }
}
