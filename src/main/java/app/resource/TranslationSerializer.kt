/*
 * Converts PluralsStringResourceWithArgs to and from a two-element structure. The required
 * translation is handled by PluralsStringResourceSerializer, and the optional formatArgs by the
 * serializer at index 1 of PluralsStringResourceWithArgs.EXPRESSION_EXPR. Decoding tracks each
 * element read as a bit, requires only translation and substitutes an empty list for absent
 * formatArgs. Encoding omits formatArgs when the list is empty, unless the format asks for
 * defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TranslationSerializer : GeneratedSerializer<PluralsStringResourceWithArgs> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("cz.pridador.base.utils.resource.StringResource.PluralsStringResourceWithArgs", this, 2).apply {
        addElement("translation", false)
        addElement("formatArgs", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Array positions match element indices: 0 for translation, 1 for formatArgs.
        return arrayOf(PluralsStringResourceSerializer, PluralsStringResourceWithArgs.EXPRESSION_EXPR[1].value)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PluralsStringResourceWithArgs {
        val input = decoder.beginStructure(descriptor)
        val serializers = PluralsStringResourceWithArgs.EXPRESSION_EXPR
        // Bit 1 marks translation and bit 2 marks formatArgs; sequential decoding sets both,
        // giving 3.
        var seen = 0
        var translation: Translation? = null
        var formatArgs: List<Any?>? = null
        if (input.decodeSequentially()) {
            translation = input.decodeSerializableElement(descriptor, 0, PluralsStringResourceSerializer, null)
            // The element serializer is typed loosely, so its result is cast to a list here.
            formatArgs = input.decodeSerializableElement(descriptor, 1, serializers[1].value, null) as List<Any?>
            seen = 3
        } else {
            var reading = true
            while (reading) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        translation = input.decodeSerializableElement(descriptor, 0, PluralsStringResourceSerializer, translation)
                        seen = seen or 1
                    }
                    1 -> {
                        formatArgs = input.decodeSerializableElement(descriptor, 1, serializers[1].value, formatArgs) as List<Any?>
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // "translation" is required, "formatArgs" falls back to an empty list
        if ((seen and 1) != 1) {
            // The required mask is 1. Input with only formatArgs gives seen = 2, and 2 and 1 = 0,
            // so decoding fails.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // Absent formatArgs stay null and become an empty list, the same value that serialize
        // treats as a default to leave out.
        return PluralsStringResourceWithArgs(translation!!, (formatArgs ?: emptyList()) as List<String>)
    }

    override fun serialize(encoder: Encoder, value: PluralsStringResourceWithArgs) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, PluralsStringResourceSerializer, value.translation)
        // An empty formatArgs list is skipped unless the format encodes defaults, so decoding the
        // output yields the empty list again.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.formatArgs != emptyList<Any>()) output.encodeSerializableElement(descriptor, 1, PluralsStringResourceWithArgs.EXPRESSION_EXPR[1].value, value.formatArgs)
        output.endStructure(descriptor)
    }
}
