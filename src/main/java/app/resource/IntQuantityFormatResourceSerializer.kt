/*
 * Encodes and decodes IntQuantityFormatResource as a two-element structure: resId as an int and
 * formatArgs as a list of strings. The descriptor fixes element names and indices, and serialize
 * writes both elements in index order. deserialize accepts either in-order or keyed input and
 * records each element it sees in a bit mask. Both elements must be present. The list serializer
 * is the lazily created one held at index 1 of IntQuantityFormatResource.serializers, and
 * serialize, deserialize and childSerializers all use it.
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
 * Serializer for [IntQuantityFormatResource].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object IntQuantityFormatResourceSerializer : GeneratedSerializer<IntQuantityFormatResource> {

    /**
     * Formats write and match on the serial name and the element names, so renaming any of them
     * stops data written earlier from being read. Both elements are marked non-optional, and their
     * order here sets the indices used below.
     */
    override val descriptor: SerialDescriptor =
            object : PluginGeneratedSerialDescriptor("cz.pridador.base.utils.resource.AndroidStringResource.IntQuantityFormatResource", this, 2) {
                init {
                    addElement("resId", false)
                    addElement("formatArgs", false)
                }
            }

    override fun serialize(encoder: Encoder, value: IntQuantityFormatResource) {
        val output = encoder.beginStructure(descriptor)

        output.encodeIntElement(descriptor, 0, value.resId)
        output.encodeSerializableElement(descriptor, 1, IntQuantityFormatResource.serializers[1]!!.value, value.formatArgs)

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): IntQuantityFormatResource {
        var bitMask0 = 0

        var resId: Int = -1
        var formatArgs: List<String>? = null

        decoder.decodeStructure(descriptor) {
            // Formats that decode sequentially deliver elements in descriptor order without
            // indices, so both are read directly and both mask bits are set.
            if (decodeSequentially()) {
                resId = decodeIntElement(descriptor, 0)
                bitMask0 = bitMask0 or 1
                formatArgs = decodeSerializableElement(descriptor, 1, IntQuantityFormatResource.serializers[1]!!.value)
                bitMask0 = bitMask0 or 2
            } else {
                while (true) {
                    // Keyed formats may supply elements in any order. DECODE_DONE ends the loop,
                    // and any index other than 0 or 1 throws UnknownFieldException.
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            resId = decodeIntElement(descriptor, 0)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            // The list read so far is passed as the previous value, so a format
                            // can merge a repeated element.
                            formatArgs = decodeSerializableElement(descriptor, 1, IntQuantityFormatResource.serializers[1]!!.value, formatArgs)
                            bitMask0 = bitMask0 or 2
                        }
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }

        // Both elements are required.
        if ((bitMask0 and 3) != 3) throwMissingFieldException(bitMask0, 3, descriptor)
        // formatArgs!! cannot fail here, because the mask check above throws unless bit 2
        // (formatArgs) was set. For the same reason the -1 placeholder for resId never reaches the
        // result.
        return IntQuantityFormatResource(
            resId,
            formatArgs!!
        )
    }

    /**
     * The entries are listed in descriptor index order and must stay aligned with the addElement
     * calls.
     */
    override fun childSerializers() = arrayOf<KSerializer<*>>(
        Int.serializer(),
        IntQuantityFormatResource.serializers[1]!!.value
    )
}
