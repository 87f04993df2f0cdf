/*
 * Encodes and decodes IntQuantityResource as a structure of two int elements, resId at index 0 and
 * quantity at index 1. serialize writes both in that order. deserialize reads them either
 * sequentially or by index, setting bit 1 for resId and bit 2 for quantity, and requires a mask of
 * 3 before building the object. Neither element has a default, so input missing either one fails
 * instead of producing a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [IntQuantityResource].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object IntQuantityResourceSerializer : GeneratedSerializer<IntQuantityResource> {

    /**
     * The order of the elements here defines the indices that serialize, deserialize and
     * childSerializers use.
     */
    override val descriptor: SerialDescriptor =
            object : PluginGeneratedSerialDescriptor("cz.pridador.base.utils.resource.IntQuantityResource", this, 2) {
                init {
                    addElement("resId", false)
                    addElement("quantity", false)
                }
            }

    override fun serialize(encoder: Encoder, value: IntQuantityResource) {
        val output = encoder.beginStructure(descriptor)

        output.encodeIntElement(descriptor, 0, value.resId)
        output.encodeIntElement(descriptor, 1, value.quantity)

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): IntQuantityResource {
        var bitMask0 = 0

        // The -1 starting values are only placeholders: if either element is not read, the mask
        // check throws before construction.
        var resId: Int = -1
        var quantity: Int = -1

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                resId = decodeIntElement(descriptor, 0)
                bitMask0 = bitMask0 or 1
                quantity = decodeIntElement(descriptor, 1)
                bitMask0 = bitMask0 or 2
            } else {
                while (true) {
                    // DECODE_DONE ends the loop. Any index other than 0 or 1 throws
                    // UnknownFieldException, including one a format reports for an unrecognized
                    // name.
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            resId = decodeIntElement(descriptor, 0)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            quantity = decodeIntElement(descriptor, 1)
                            bitMask0 = bitMask0 or 2
                        }
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }

        // Both elements are required.
        if ((bitMask0 and 3) != 3) throwMissingFieldException(bitMask0, 3, descriptor)
        // This line is reached only when bitMask0 is 3. For example, input holding just quantity
        // gives 2, and 2 and 3 is 2, not 3, so the check above throws and names resId as missing.
        return IntQuantityResource(
            resId,
            quantity
        )
    }

    /**
     * The two entries follow the descriptor indices: resId, then quantity.
     */
    override fun childSerializers() = arrayOf<KSerializer<*>>(
        Int.serializer(),
        Int.serializer()
    )
}
