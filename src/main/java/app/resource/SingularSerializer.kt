/*
 * Reads and writes Singular as a structure with one required string element, value. Decoding takes
 * it either through the indexed loop or directly in sequential mode, then throws if it never
 * arrived. Encoding always writes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.resource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object SingularSerializer : GeneratedSerializer<Singular> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "cz.pridador.base.utils.resource.Translation.Singular",
        this,
        1
    ).apply {
        addElement("value", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): Singular {
        var value: String? = null
        // Only one field exists, so seen1 is either 0 or 1 and is assigned directly rather than
        // combined with or.
        var seen1 = 0

        val composite = decoder.beginStructure(descriptor)
        if (composite.decodeSequentially() != true) {
            var index = 0
            while (index != CompositeDecoder.DECODE_DONE) {
                index = composite.decodeElementIndex(descriptor)
                // Any index other than 0 or DECODE_DONE means the input names a field this type
                // lacks, which aborts decoding.
                when (index) {
                    0 -> {
                        value = composite.decodeStringElement(descriptor, 0)
                        seen1 = 1
                    }

                    CompositeDecoder.DECODE_DONE -> Unit
                    else -> throw UnknownFieldException(index)
                }
            }
        } else {
            value = composite.decodeStringElement(descriptor, 0)
            seen1 = 1
        }
        composite.endStructure(descriptor)
        // Input such as an empty object leaves seen1 at 0, so 0 and 1 = 0 and value is reported
        // missing.
        if (seen1 and 1 != 1) {
            throwMissingFieldException(seen1, 1, descriptor)
        }
        // The cast cannot fail, because reaching here means value was assigned.
        return Singular(value as String)
    }

    override fun serialize(encoder: Encoder, value: Singular) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.value)
        composite.endStructure(descriptor)
    }
}
