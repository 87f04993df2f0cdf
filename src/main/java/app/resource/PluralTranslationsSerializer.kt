/*
 * Converts PluralTranslations to and from a kotlinx.serialization structure with eight required
 * elements keyed by language code, cs through uk. Each element goes to its matching rule
 * serializer, in the index order that the descriptor fixes and that childSerializers, deserialize
 * and serialize repeat. Decoding either reads all eight in sequence or loops over decoder-reported
 * indices, setting one bit per element in a mask, and then rejects the input unless all eight bits
 * are set. Encoding always writes all eight elements.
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
object PluralTranslationsSerializer : GeneratedSerializer<PluralTranslations> {
    /**
     * Indices 0 to 7 follow constructor order, so reordering these entries means changing every
     * index used below in the same way.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("cz.pridador.base.utils.resource.Translations.PluralTranslations", this, 8).apply {
        addElement("cs", false)
        addElement("de", false)
        addElement("en", false)
        addElement("fr", false)
        addElement("hu", false)
        addElement("sk", false)
        addElement("ru", false)
        addElement("uk", false)
    }

    /**
     * The position of each serializer in this array must equal the element index it serves. The
     * slovak slot uses SlovakRuleSerializer for a SlovakPluralRule.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CzechRuleSerializer,
            GermanRuleSerializer,
            EnglishRuleSerializer,
            FrenchRuleSerializer,
            HungarianRuleSerializer,
            SlovakRuleSerializer,
            RussianRuleSerializer,
            UkrainianPluralRuleSerializer
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): PluralTranslations {
        val input = decoder.beginStructure(descriptor)
        // Element i sets bit 2^i, so cs is 1, hu is 0x10 and uk is 0x80; all eight together give
        // 255.
        var seen = 0
        var czech: CzechRule? = null
        var german: GermanRule? = null
        var english: EnglishRule? = null
        var french: FrenchRule? = null
        var hungarian: HungarianRule? = null
        var slovak: SlovakPluralRule? = null
        var russian: RussianRule? = null
        var ukrainian: UkrainianPluralRule? = null
        if (input.decodeSequentially()) {
            czech = input.decodeSerializableElement(descriptor, 0, CzechRuleSerializer, null)
            german = input.decodeSerializableElement(descriptor, 1, GermanRuleSerializer, null)
            english = input.decodeSerializableElement(descriptor, 2, EnglishRuleSerializer, null)
            french = input.decodeSerializableElement(descriptor, 3, FrenchRuleSerializer, null)
            hungarian = input.decodeSerializableElement(descriptor, 4, HungarianRuleSerializer, null)
            slovak = input.decodeSerializableElement(descriptor, 5, SlovakRuleSerializer, null)
            russian = input.decodeSerializableElement(descriptor, 6, RussianRuleSerializer, null)
            ukrainian = input.decodeSerializableElement(descriptor, 7, UkrainianPluralRuleSerializer, null)
            // Sequential mode reads every element, so the mask is set to 255 in one step.
            seen = 255
        } else {
            var reading = true
            while (reading) {
                // DECODE_DONE ends the loop normally, and any index outside 0 to 7 stops decoding
                // with UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // The value already decoded for this key, or null the first time, is
                        // passed to the rule serializer as the previous value.
                        czech = input.decodeSerializableElement(descriptor, 0, CzechRuleSerializer, czech)
                        seen = seen or 1
                    }
                    1 -> {
                        german = input.decodeSerializableElement(descriptor, 1, GermanRuleSerializer, german)
                        seen = seen or 2
                    }
                    2 -> {
                        english = input.decodeSerializableElement(descriptor, 2, EnglishRuleSerializer, english)
                        seen = seen or 4
                    }
                    3 -> {
                        french = input.decodeSerializableElement(descriptor, 3, FrenchRuleSerializer, french)
                        seen = seen or 8
                    }
                    4 -> {
                        hungarian = input.decodeSerializableElement(descriptor, 4, HungarianRuleSerializer, hungarian)
                        seen = seen or 0x10
                    }
                    5 -> {
                        slovak = input.decodeSerializableElement(descriptor, 5, SlovakRuleSerializer, slovak)
                        seen = seen or 0x20
                    }
                    6 -> {
                        russian = input.decodeSerializableElement(descriptor, 6, RussianRuleSerializer, russian)
                        seen = seen or 0x40
                    }
                    7 -> {
                        ukrainian = input.decodeSerializableElement(descriptor, 7, UkrainianPluralRuleSerializer, ukrainian)
                        seen = seen or 0x80
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // every language is required
        if ((seen and 255) != 255) {
            // For example, input without hu leaves seen = 255 - 0x10 = 239, which fails the check,
            // and the missing element is reported through the descriptor.
            throwMissingFieldException(seen, 255, descriptor)
        }
        // The assertions rely on the check above having thrown for any element that was not read.
        return PluralTranslations(czech!!, german!!, english!!, french!!, hungarian!!, slovak!!, russian!!, ukrainian!!)
    }

    override fun serialize(encoder: Encoder, value: PluralTranslations) {
        val output = encoder.beginStructure(descriptor)
        // No element is optional, so all eight are written unconditionally, in index order.
        output.encodeSerializableElement(descriptor, 0, CzechRuleSerializer, value.czech)
        output.encodeSerializableElement(descriptor, 1, GermanRuleSerializer, value.german)
        output.encodeSerializableElement(descriptor, 2, EnglishRuleSerializer, value.english)
        output.encodeSerializableElement(descriptor, 3, FrenchRuleSerializer, value.french)
        output.encodeSerializableElement(descriptor, 4, HungarianRuleSerializer, value.hungarian)
        output.encodeSerializableElement(descriptor, 5, SlovakRuleSerializer, value.slovak)
        output.encodeSerializableElement(descriptor, 6, RussianRuleSerializer, value.russian)
        output.encodeSerializableElement(descriptor, 7, UkrainianPluralRuleSerializer, value.ukrainian)
        output.endStructure(descriptor)
    }
}
