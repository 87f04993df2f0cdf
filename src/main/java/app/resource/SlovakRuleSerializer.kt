/*
 * Encodes and decodes SlovakPluralRule as a four-element structure of strings: zero, one, few and
 * other, where zero is nullable and optional. serialize omits a null zero unless the format
 * requests default values, and always writes the rest. deserialize accepts sequential or keyed
 * input and records each element read as mask bits 1, 2, 4 and 8. It rejects input lacking one,
 * few or other, while a missing zero becomes null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.resource

import kotlinx.serialization.builtins.nullable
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
 * Serializer for [SlovakPluralRule].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SlovakRuleSerializer : GeneratedSerializer<SlovakPluralRule> {

    /**
     * There is no many element here, so other sits at index 3. The required mask of 14 used below
     * depends on this layout.
     */
    override val descriptor: SerialDescriptor =
            object : PluginGeneratedSerialDescriptor("cz.pridador.base.utils.resource.Translation.LocalePluralRule.SlovakRule", this, 4) {
                init {
                    addElement("zero", true)
                    addElement("one", false)
                    addElement("few", false)
                    addElement("other", false)
                }
            }

    override fun serialize(encoder: Encoder, value: SlovakPluralRule) {
        val output = encoder.beginStructure(descriptor)

        // zero is the only element that may be skipped. When the format requests defaults, an
        // explicit null is written for it.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.zero != null) output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.zero)
        output.encodeStringElement(descriptor, 1, value.one)
        output.encodeStringElement(descriptor, 2, value.few)
        output.encodeStringElement(descriptor, 3, value.other)

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SlovakPluralRule {
        var bitMask0 = 0

        var zero: String? = null
        var one: String? = null
        var few: String? = null
        var other: String? = null

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                zero = decodeNullableSerializableElement(descriptor, 0, String.serializer())
                bitMask0 = bitMask0 or 1
                one = decodeStringElement(descriptor, 1)
                bitMask0 = bitMask0 or 2
                few = decodeStringElement(descriptor, 2)
                bitMask0 = bitMask0 or 4
                other = decodeStringElement(descriptor, 3)
                bitMask0 = bitMask0 or 8
            } else {
                while (true) {
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // Passing the earlier value lets a format that sees zero twice either
                            // combine it with the new value or replace it.
                            zero = decodeNullableSerializableElement(descriptor, 0, String.serializer(), zero)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            one = decodeStringElement(descriptor, 1)
                            bitMask0 = bitMask0 or 2
                        }
                        2 -> {
                            few = decodeStringElement(descriptor, 2)
                            bitMask0 = bitMask0 or 4
                        }
                        3 -> {
                            other = decodeStringElement(descriptor, 3)
                            bitMask0 = bitMask0 or 8
                        }
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }

        // Every element except zero is required.
        if ((bitMask0 and 14) != 14) throwMissingFieldException(bitMask0, 14, descriptor)
        // In the check above, 14 = 2+4+8 covers one, few and other but not zero's bit 1. For
        // example, input with zero, one and few gives 1+2+4 = 7, and 7 and 14 is 6, not 14, so it
        // throws for other. When all three are present, the !! assertions cannot fail.
        return SlovakPluralRule(
            zero,
            one!!,
            few!!,
            other!!
        )
    }

    /**
     * The entries follow descriptor order, and only index 0 is nullable.
     */
    override fun childSerializers() = arrayOf<KSerializer<*>>(
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer()
    )
}
