/*
 * Reads and writes EnglishRule as a three-element string structure: an optional, nullable zero,
 * then the required one and other. Decoding sets a bit for each element read, along either the
 * indexed loop or the fixed-order path, and throws unless both required bits are present. Encoding
 * skips a null zero unless defaults are requested, matching how decoding leaves an absent zero as
 * null.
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

internal object EnglishRuleSerializer : GeneratedSerializer<EnglishRule> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "cz.pridador.base.utils.resource.Translation.LocalePluralRule.EnglishRule",
        this,
        3
    ).apply {
        // These indices (zero 0, one 1, other 2) are the ones deserialize and serialize use.
        addElement("zero", true)
        addElement("one", false)
        addElement("other", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): EnglishRule {
        var zero: String? = null
        var one: String? = null
        var other: String? = null
        // Bits: 1 zero, 2 one, 4 other.
        var seen1 = 0

        val composite = decoder.beginStructure(descriptor)
        if (composite.decodeSequentially() != true) {
            var index = 0
            while (index != CompositeDecoder.DECODE_DONE) {
                // Indices come from the format in whatever order the input holds them; DECODE_DONE
                // ends the loop.
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        zero = composite.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            zero
                        )
                        seen1 = seen1.or(1)
                    }

                    1 -> {
                        // A repeated one overwrites the earlier value, and the bit stays set.
                        one = composite.decodeStringElement(descriptor, 1)
                        seen1 = seen1.or(2)
                    }

                    2 -> {
                        other = composite.decodeStringElement(descriptor, 2)
                        seen1 = seen1.or(4)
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
            seen1 = 3
            one = composite.decodeStringElement(descriptor, 1)
            seen1 = seen1.or(2)
            other = composite.decodeStringElement(descriptor, 2)
            seen1 = seen1.or(4)
        }
        composite.endStructure(descriptor)
        // "one" and "other" are required; "zero" is optional
        if (seen1 and 6 != 6) {
            // Mask 6 covers one and other. Input with only zero and one gives seen1 = 3, and 3 and
            // 6 = 2, so other is reported missing.
            throwMissingFieldException(seen1, 6, descriptor)
        }
        // zero may be null here either because it was absent or because the input held null.
        return EnglishRule(zero, one as String, other as String)
    }

    override fun serialize(encoder: Encoder, value: EnglishRule) {
        val composite = encoder.beginStructure(descriptor)
        // A non-null zero is always written; a null one is written only when the format encodes
        // defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.zero != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.zero)
        }
        composite.encodeStringElement(descriptor, 1, value.one)
        composite.encodeStringElement(descriptor, 2, value.other)
        composite.endStructure(descriptor)
    }
}
