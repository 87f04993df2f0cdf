/*
 * Serializes CartSummaryParams with kotlinx.serialization's internal GeneratedSerializer API,
 * which the file-level suppressions and opt-in make reachable. Both properties are optional
 * nullable elements. serialize leaves out a null field unless the format asks for defaults, and
 * deserialize starts both fields at null, so a field that was left out reads back as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package cartsummary.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CartSummaryParamsSerializer : GeneratedSerializer<CartSummaryParams> {
    /**
     * This serial name, not the Kotlin class name, is what formats see for this type. Both
     * elements are marked optional, so the input may omit either one.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("cz.pridador.base.api.cart.summary.navigation.CartSummaryParams", this, 2).also {
            it.addElement("selectedDeliveryAddressId", true)
            it.addElement("analyticsPayment", true)
        }

    /**
     * These serializers follow descriptor index order: index 0 is a nullable Int and index 1 is a
     * nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): CartSummaryParams {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var selectedDeliveryAddressId: Int? = null
        var analyticsPayment: String? = null
        // A format that promises every element in declaration order is read straight through,
        // without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            selectedDeliveryAddressId = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 0, Int.serializer(), null
            )
            analyticsPayment = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 1, String.serializer(), null
            )
        } else {
            var reading = true
            while (reading) {
                // Otherwise elements can come in any order or be absent, and -1 signals the end of
                // the structure.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded with it in hand.
                        selectedDeliveryAddressId = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 0, Int.serializer(), selectedDeliveryAddressId
                        )
                    }
                    1 -> {
                        analyticsPayment = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1, String.serializer(), analyticsPayment
                        )
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure has to follow the last element read so the format can close the structure.
        compositeDecoder.endStructure(descriptor)
        return CartSummaryParams(selectedDeliveryAddressId, analyticsPayment)
    }

    override fun serialize(encoder: Encoder, value: CartSummaryParams) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val analyticsPayment = value.analyticsPayment
        val selectedDeliveryAddressId = value.selectedDeliveryAddressId
        // Under default settings, CartSummaryParams(5, null) writes only
        // selectedDeliveryAddressId, and decoding that output gives (5, null) again.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || selectedDeliveryAddressId != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 0, Int.serializer(), selectedDeliveryAddressId
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor, 1
            ) || analyticsPayment != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 1, String.serializer(), analyticsPayment
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The class has no type parameters, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray<KSerializer<*>>()
}
