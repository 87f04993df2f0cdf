/*
 * Converts FrenchRule to and from a kotlinx.serialization structure of four string elements, in
 * which only zero may be absent. Decoding reads the elements in fixed order when the decoder
 * allows it. Otherwise it loops over the indices the decoder reports and records each element read
 * as a bit in a mask, which is then checked against the required elements before the rule is
 * built. Encoding writes the same elements in index order and leaves out a null zero unless the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FrenchRuleSerializer : GeneratedSerializer<FrenchRule> {
    /**
     * The order of the addElement calls fixes indices 0 to 3, which every decode and encode call
     * below uses; only zero is marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("cz.pridador.base.utils.resource.Translation.LocalePluralRule.FrenchRule", this, 4).apply {
        addElement("zero", true)
        addElement("one", false)
        addElement("many", false)
        addElement("other", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer()
        return arrayOf(string.nullable, string, string, string)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): FrenchRule {
        val input = decoder.beginStructure(descriptor)
        // Bit values by element: zero is 1, one is 2, many is 4, other is 8.
        var seen = 0
        var zero: String? = null
        var one: String? = null
        var many: String? = null
        var other: String? = null
        if (input.decodeSequentially()) {
            zero = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            one = input.decodeStringElement(descriptor, 1)
            many = input.decodeStringElement(descriptor, 2)
            other = input.decodeStringElement(descriptor, 3)
            // Sequential decoding reads all four elements, so every bit is set: 1 + 2 + 4 + 8 =
            // 15.
            seen = 15
        } else {
            var reading = true
            while (reading) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // The earlier zero, or null, is passed as the previous value; a repeated
                        // one, many or other key simply overwrites the local.
                        zero = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), zero)
                        seen = seen or 1
                    }
                    1 -> {
                        one = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        many = input.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        other = input.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // "one", "many" and "other" are required
        if ((seen and 14) != 14) {
            throwMissingFieldException(seen, 14, descriptor)
        }
        // The non-null assertions hold because the check above has already thrown if one, many or
        // other was not read.
        return FrenchRule(zero, one!!, many!!, other!!)
    }

    override fun serialize(encoder: Encoder, value: FrenchRule) {
        val output = encoder.beginStructure(descriptor)
        // A null zero is written only when the format encodes defaults, which matches decoding,
        // where an absent zero stays null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.zero != null) output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.zero)
        output.encodeStringElement(descriptor, 1, value.one)
        output.encodeStringElement(descriptor, 2, value.many)
        output.encodeStringElement(descriptor, 3, value.other)
        output.endStructure(descriptor)
    }
}
