/*
 * Encodes and decodes TranslatedStringResource as a structure with a single required element,
 * translation, whose content SingularTranslationsSerializer handles. deserialize reads that
 * element either sequentially or by index, sets bit 1 when it is seen, and throws if the input
 * ends without it. TranslatedStringResourceWithArgsSerializer calls this object for its own
 * translation element, so any change here also changes that nested encoding.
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
 * Serializer for [TranslatedStringResource].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object TranslatedStringResourceSerializer : GeneratedSerializer<TranslatedStringResource> {

    /**
     * There is a single non-optional element. Its index 0 is used by serialize, deserialize and
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
            object : PluginGeneratedSerialDescriptor("cz.pridador.base.utils.resource.StringResource.TranslatedStringResource", this, 1) {
                init {
                    addElement("translation", false)
                }
            }

    override fun serialize(encoder: Encoder, value: TranslatedStringResource) {
        val output = encoder.beginStructure(descriptor)

        output.encodeSerializableElement(descriptor, 0, SingularTranslationsSerializer, value.translation)

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TranslatedStringResource {
        var bitMask0 = 0

        var translation: SingularTranslations? = null

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                translation = decodeSerializableElement(descriptor, 0, SingularTranslationsSerializer)
                bitMask0 = bitMask0 or 1
            } else {
                while (true) {
                    // DECODE_DONE ends the loop. Any index other than 0, including one reported
                    // for an unrecognized name, throws UnknownFieldException.
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // The earlier translation is handed back as the previous value, so the
                            // format can merge a repeated element.
                            translation = decodeSerializableElement(descriptor, 0, SingularTranslationsSerializer, translation)
                            bitMask0 = bitMask0 or 1
                        }
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }

        // The translation element is required.
        if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        // translation!! holds because the check above throws when bit 1 is unset. Empty input is
        // one such case: the loop ends at once and bitMask0 is still 0.
        return TranslatedStringResource(translation!!)
    }

    /**
     * The only entry matches element index 0 of the descriptor.
     */
    override fun childSerializers() = arrayOf<KSerializer<*>>(
        SingularTranslationsSerializer
    )
}
