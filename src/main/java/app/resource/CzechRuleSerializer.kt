/*
 * Reads and writes CzechRule as a four-element structure of strings, where zero is optional and
 * nullable and one, few and other are required. Decoding tracks each element in a bitmask, either
 * element by element or, when the decoder allows, in fixed order. It builds the rule only once all
 * three required bits are set. Encoding leaves zero out when it is null unless the format asks for
 * defaults, and decoding leaves an absent zero as null, so both directions agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.resource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object CzechRuleSerializer : GeneratedSerializer<CzechRule> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "cz.pridador.base.utils.resource.Translation.LocalePluralRule.CzechRule",
        this,
        4
    ).apply {
        // The element order here fixes the indices 0 to 3 used in deserialize and serialize.
        addElement("zero", true)
        addElement("one", false)
        addElement("few", false)
        addElement("other", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): CzechRule {
        var zero: String? = null
        var one: String? = null
        var few: String? = null
        var other: String? = null
        // Bits: 1 zero, 2 one, 4 few, 8 other.
        var seen1 = 0

        val composite = decoder.beginStructure(descriptor)
        if (composite.decodeSequentially() != true) {
            var index = 0
            while (index != CompositeDecoder.DECODE_DONE) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // Decoded as nullable so an explicit null zero is accepted and kept.
                        zero = composite.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            zero
                        )
                        seen1 = seen1.or(1)
                    }

                    1 -> {
                        one = composite.decodeStringElement(descriptor, 1)
                        seen1 = seen1.or(2)
                    }

                    2 -> {
                        few = composite.decodeStringElement(descriptor, 2)
                        seen1 = seen1.or(4)
                    }

                    3 -> {
                        other = composite.decodeStringElement(descriptor, 3)
                        seen1 = seen1.or(8)
                    }

                    CompositeDecoder.DECODE_DONE -> Unit
                    else -> throw UnknownFieldException(index)
                }
            }
        } else {
            zero =
                composite.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    StringSerializer,
                    null
                )
            // In this branch every element is read in order, so the mask ends at 15.
            seen1 = 3
            one = composite.decodeStringElement(descriptor, 1)
            seen1 = seen1.or(2)
            few = composite.decodeStringElement(descriptor, 2)
            seen1 = seen1.or(4)
            other = composite.decodeStringElement(descriptor, 3)
            seen1 = seen1.or(8)
        }
        composite.endStructure(descriptor)
        // "one", "few" and "other" are required; "zero" is optional
        if (seen1 and 14 != 14) {
            // Mask 14 covers bits 2, 4 and 8. For input with only one and other, seen1 = 10, and
            // 10 and 14 = 10, so the call reports few as missing.
            throwMissingFieldException(seen1, 14, descriptor)
        }
        // The casts hold because the check above proved each required string was assigned.
        return CzechRule(zero, one as String, few as String, other as String)
    }

    override fun serialize(encoder: Encoder, value: CzechRule) {
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.zero != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.zero)
        }
        // The three required strings are always written, in index order.
        composite.encodeStringElement(descriptor, 1, value.one)
        composite.encodeStringElement(descriptor, 2, value.few)
        composite.encodeStringElement(descriptor, 3, value.other)
        composite.endStructure(descriptor)
    }
}
