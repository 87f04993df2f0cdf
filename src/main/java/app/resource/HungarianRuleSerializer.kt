// The serialization plugin's internal helpers are used directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes a HungarianRule as three named elements, collecting them into locals and a read
 * mask before calling the constructor.
 */
@OptIn(InternalSerializationApi::class)
object HungarianRuleSerializer : GeneratedSerializer<HungarianRule> {
    /**
     * The serial name comes from this string rather than the class name; insertion order fixes
     * indices 0 zero, 1 one, 2 other.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("cz.pridador.base.utils.resource.Translation.LocalePluralRule.HungarianRule", HungarianRuleSerializer, 3).apply {
        // Only zero is optional; missing one or other fails decoding.
        addElement("zero", true)
        addElement("one", false)
        addElement("other", false)
    }

    /**
     * Serializers line up with element indices; index 0 accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer.nullable, stringSerializer, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): HungarianRule {
        var zero: String? = null
        var one: String? = null
        var other: String? = null
        // Each read element sets its own bit: zero 1, one 2, other 4.
        var seen = 0
        val desc = this.descriptor
        val composite = decoder.beginStructure(desc)
        // A sequential decoder delivers every element in order, so no index loop is needed and all
        // three bits are marked (7).
        if (composite.decodeSequentially()) {
            zero = composite.decodeNullableSerializableElement(desc, 0, StringSerializer, zero)
            one = composite.decodeStringElement(desc, 1)
            other = composite.decodeStringElement(desc, 2)
            seen = 7
        } else {
            var reading = true
            while (reading) {
                // The loop runs until -1; elements may come in any order, and a duplicate replaces
                // the previous value.
                when (val index = composite.decodeElementIndex(desc)) {
                    -1 -> reading = false
                    0 -> {
                        // The current zero is passed as the previous value for the element.
                        zero = composite.decodeNullableSerializableElement(desc, 0, StringSerializer, zero)
                        seen = seen or 1
                    }

                    1 -> {
                        one = composite.decodeStringElement(desc, 1)

                        seen = seen or 2
                    }

                    2 -> {
                        other = composite.decodeStringElement(desc, 2)
                        seen = seen or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // "one" and "other" are required
        if (6 != (seen and 6)) {
            throwMissingFieldException(seen, 6, desc)
        }
        // Both required values are known to be set once the mask check passes.
        return HungarianRule(zero, one!!, other!!)
    }

    override fun serialize(encoder: Encoder, value: HungarianRule) {
        val zero: String? = value.zero
        val desc = this.descriptor
        val composite = encoder.beginStructure(desc)
        // Omitting a null zero keeps output minimal; it is written only if non-null or the format
        // encodes defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || (zero != null)) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer, zero)
        }
        composite.encodeStringElement(desc, 1, value.one)
        composite.encodeStringElement(desc, 2, value.other)
        composite.endStructure(desc)
    }
}
