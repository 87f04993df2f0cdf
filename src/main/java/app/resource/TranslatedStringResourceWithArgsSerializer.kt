/*
 * Encodes and decodes TranslatedStringResourceWithArgs as two elements. The required translation
 * element is handled by TranslatedStringResourceSerializer, and the optional formatArgs list by
 * the serializer at index 1 of TranslatedStringResourceWithArgs.serializers. serialize leaves out
 * an empty argument list unless the format requests defaults, and deserialize restores an absent
 * list as an empty one, so empty lists survive a round trip without being written. Only the
 * translation element is checked for presence.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [TranslatedStringResourceWithArgs].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object TranslatedStringResourceWithArgsSerializer : GeneratedSerializer<TranslatedStringResourceWithArgs> {

    /**
     * formatArgs is marked optional (true), so input lacking it is accepted; translation is not
     * optional.
     */
    override val descriptor: SerialDescriptor =
            object : PluginGeneratedSerialDescriptor("cz.pridador.base.utils.resource.StringResource.TranslatedStringResourceWithArgs", this, 2) {
                init {
                    addElement("translation", false)
                    addElement("formatArgs", true)
                }
            }

    override fun serialize(encoder: Encoder, value: TranslatedStringResourceWithArgs) {
        val output = encoder.beginStructure(descriptor)

        output.encodeSerializableElement(descriptor, 0, TranslatedStringResourceSerializer, value.translation)
        // The list is compared by content with an empty list, so any non-empty list is written. An
        // empty list is written only when the format requests default values.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.formatArgs != emptyList<TextStringResource>()) output.encodeSerializableElement(descriptor, 1, TranslatedStringResourceWithArgs.serializers[1].value, value.formatArgs)

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TranslatedStringResourceWithArgs {
        var bitMask0 = 0

        var translation: TranslatedStringResource? = null
        var formatArgs: List<LocalizedText>? = null

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                translation = decodeSerializableElement(descriptor, 0, TranslatedStringResourceSerializer)
                bitMask0 = bitMask0 or 1
                // The cast checks only that the result is a List; the element types are not
                // verified at runtime.
                formatArgs = decodeSerializableElement(descriptor, 1, TranslatedStringResourceWithArgs.serializers[1].value) as List<LocalizedText>?
                bitMask0 = bitMask0 or 2
            } else {
                while (true) {
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            translation = decodeSerializableElement(descriptor, 0, TranslatedStringResourceSerializer, translation)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            formatArgs = decodeSerializableElement(descriptor, 1, TranslatedStringResourceWithArgs.serializers[1].value, formatArgs) as List<LocalizedText>?
                            bitMask0 = bitMask0 or 2
                        }
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }

        // Only the translation element is required.
        if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        // When bit 2 is clear, formatArgs was never read and becomes emptyList(). For example,
        // input with only translation gives bitMask0 = 1, which passes the bit-1 check and yields
        // an empty argument list.
        return TranslatedStringResourceWithArgs(
            translation!!,
            if ((bitMask0 and 2) == 0) emptyList() else formatArgs!!
        )
    }

    /**
     * The entries match descriptor indices 0 and 1, the same serializers that serialize and
     * deserialize use.
     */
    override fun childSerializers() = arrayOf<KSerializer<*>>(
        TranslatedStringResourceSerializer,
        TranslatedStringResourceWithArgs.serializers[1].value
    )
}
