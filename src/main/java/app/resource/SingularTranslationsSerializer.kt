/*
 * Converts SingularTranslations to and from a kotlinx.serialization structure of eight required
 * Singular values keyed cs, de, en, fr, hu, sk, ru and uk. Every element shares one serializer,
 * SingularSerializer, so only the index tells the languages apart. Decoding fills eight nullable
 * locals, either in one sequential pass or through a loop over reported indices that records a bit
 * per element. It then throws unless all eight were read. Encoding writes all eight in index
 * order.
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
object SingularTranslationsSerializer : GeneratedSerializer<SingularTranslations> {
    /**
     * The position of each addElement call fixes its index, and the fields cs through uk are read
     * and written at indices 0 to 7 to match.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("cz.pridador.base.utils.resource.Translations.SingularTranslations", this, 8).apply {
        addElement("cs", false)
        addElement("de", false)
        addElement("en", false)
        addElement("fr", false)
        addElement("hu", false)
        addElement("sk", false)
        addElement("ru", false)
        addElement("uk", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One serializer instance fills all eight slots, one per element index.
        val singular = SingularSerializer
        return arrayOf(singular, singular, singular, singular, singular, singular, singular, singular)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): SingularTranslations {
        val input = decoder.beginStructure(descriptor)
        // Bit values: cs 1, de 2, en 4, fr 8, hu 0x10, sk 0x20, ru 0x40, uk 0x80.
        var seen = 0
        var cs: Singular? = null
        var de: Singular? = null
        var en: Singular? = null
        var fr: Singular? = null
        var hu: Singular? = null
        var sk: Singular? = null
        var ru: Singular? = null
        var uk: Singular? = null
        if (input.decodeSequentially()) {
            cs = input.decodeSerializableElement(descriptor, 0, SingularSerializer, null)
            de = input.decodeSerializableElement(descriptor, 1, SingularSerializer, null)
            en = input.decodeSerializableElement(descriptor, 2, SingularSerializer, null)
            fr = input.decodeSerializableElement(descriptor, 3, SingularSerializer, null)
            hu = input.decodeSerializableElement(descriptor, 4, SingularSerializer, null)
            sk = input.decodeSerializableElement(descriptor, 5, SingularSerializer, null)
            ru = input.decodeSerializableElement(descriptor, 6, SingularSerializer, null)
            uk = input.decodeSerializableElement(descriptor, 7, SingularSerializer, null)
            // All eight bits at once: 0xFF = 255.
            seen = 255
        } else {
            var reading = true
            while (reading) {
                // Elements may arrive in any order. A repeated key replaces the local, and its
                // earlier value is passed in as the previous value.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        cs = input.decodeSerializableElement(descriptor, 0, SingularSerializer, cs)
                        seen = seen or 1
                    }
                    1 -> {
                        de = input.decodeSerializableElement(descriptor, 1, SingularSerializer, de)
                        seen = seen or 2
                    }
                    2 -> {
                        en = input.decodeSerializableElement(descriptor, 2, SingularSerializer, en)
                        seen = seen or 4
                    }
                    3 -> {
                        fr = input.decodeSerializableElement(descriptor, 3, SingularSerializer, fr)
                        seen = seen or 8
                    }
                    4 -> {
                        hu = input.decodeSerializableElement(descriptor, 4, SingularSerializer, hu)
                        seen = seen or 0x10
                    }
                    5 -> {
                        sk = input.decodeSerializableElement(descriptor, 5, SingularSerializer, sk)
                        seen = seen or 0x20
                    }
                    6 -> {
                        ru = input.decodeSerializableElement(descriptor, 6, SingularSerializer, ru)
                        seen = seen or 0x40
                    }
                    7 -> {
                        uk = input.decodeSerializableElement(descriptor, 7, SingularSerializer, uk)
                        seen = seen or 0x80
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the required-element check, so it ends even when that
        // check then throws.
        input.endStructure(descriptor)
        // every language is required
        if ((seen and 255) != 255) {
            // For example, input with only cs and de gives seen = 3, so the exception reports the
            // six elements whose bits are absent.
            throwMissingFieldException(seen, 255, descriptor)
        }
        // This point is reached only when every bit is set, so each assertion finds a decoded
        // value.
        return SingularTranslations(cs!!, de!!, en!!, fr!!, hu!!, sk!!, ru!!, uk!!)
    }

    override fun serialize(encoder: Encoder, value: SingularTranslations) {
        val output = encoder.beginStructure(descriptor)
        // Every element is required, so none is skipped as a default.
        output.encodeSerializableElement(descriptor, 0, SingularSerializer, value.cs)
        output.encodeSerializableElement(descriptor, 1, SingularSerializer, value.de)
        output.encodeSerializableElement(descriptor, 2, SingularSerializer, value.en)
        output.encodeSerializableElement(descriptor, 3, SingularSerializer, value.fr)
        output.encodeSerializableElement(descriptor, 4, SingularSerializer, value.hu)
        output.encodeSerializableElement(descriptor, 5, SingularSerializer, value.sk)
        output.encodeSerializableElement(descriptor, 6, SingularSerializer, value.ru)
        output.encodeSerializableElement(descriptor, 7, SingularSerializer, value.uk)
        output.endStructure(descriptor)
    }
}
