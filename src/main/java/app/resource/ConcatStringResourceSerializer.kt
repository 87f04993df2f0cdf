/*
 * Converts ConcatStringResource to and from any kotlinx.serialization format as a two-element
 * structure: a required res and an optional others list. Decoding records which elements arrived
 * in a bitmask and rejects input without res. When others is absent, decoding falls back to the
 * one-argument constructor, so others becomes a list holding only res. Encoding leaves others out
 * when it equals that single-element list, so such values decode back to equal objects. Both
 * directions take the list serializer from ConcatStringResource.SERIALIZERS, whose index 1 must
 * stay non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.resource

import app.resource.LocalizedText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object ConcatStringResourceSerializer : GeneratedSerializer<ConcatStringResource> {
    /**
     * Formats see the serial name given here, not the Kotlin class name. Elements are addressed by
     * the index order of the addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "cz.pridador.base.utils.resource.StringResource.ConcatStringResource",
        this,
        2
    ).apply {
        addElement("res", false)
        // Marking others optional lets decoders accept input that leaves it out.
        addElement("others", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LocalizedText.serializer(),
            ConcatStringResource.SERIALIZERS[1]!!.value
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ConcatStringResource {
        var res: LocalizedText? = null
        var others: ArrayList<LocalizedText>? = null
        // Bit 1 means res was read and bit 2 means others was read; for example, input holding
        // only res ends with seen1 = 1.
        var seen1 = 0

        val serializers = ConcatStringResource.SERIALIZERS
        val composite = decoder.beginStructure(descriptor)
        // Formats that cannot promise element order report indices one at a time; the else branch
        // reads both elements in declared order.
        if (composite.decodeSequentially() != true) {
            var index = 0
            while (index != CompositeDecoder.DECODE_DONE) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // Decoding with the base serializer lets res be any LocalizedText
                        // subtype, including another concat.
                        res = composite.decodeSerializableElement(
                            descriptor,
                            0,
                            LocalizedText.serializer(),
                            res
                        )
                        seen1 = seen1.or(1)
                    }

                    1 -> {
                        others = composite.decodeSerializableElement(
                            descriptor,
                            1,
                            serializers[1]!!.value as KSerializer<ArrayList<LocalizedText>>,
                            others
                        )
                        seen1 = seen1.or(2)
                    }

                    CompositeDecoder.DECODE_DONE -> Unit
                    else -> throw UnknownFieldException(index)
                }
            }
        } else {
            res = composite.decodeSerializableElement(
                descriptor,
                0,
                LocalizedText.serializer(),
                null
            )
            seen1 = 3
            others =
                composite.decodeSerializableElement(
                    descriptor,
                    1,
                    serializers[1]!!.value as KSerializer<ArrayList<LocalizedText>>,
                    null
                )
        }
        composite.endStructure(descriptor)
        // Without res there is nothing to build either constructor from, so a missing bit 1
        // throws.
        if (seen1 and 1 == 0) {
            throwMissingFieldException(seen1, 1, descriptor)
        }
        return if (seen1 and 2 == 0) {
            ConcatStringResource(res as LocalizedText)
        } else {
            ConcatStringResource(
                res as LocalizedText,
                others as ArrayList<LocalizedText>
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ConcatStringResource) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = ConcatStringResource.SERIALIZERS
        composite.encodeSerializableElement(descriptor, 0, LocalizedText.serializer(), value.res)
        // The list is written when the format asks for defaults or when it differs from a list of
        // just res. ArrayList and listOf compare by contents, so others = [a] with res = a is
        // skipped here and rebuilt on decoding.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.others != value.res.let(::listOf)) {
            composite.encodeSerializableElement(
                descriptor,
                1,
                serializers[1]!!.value as KSerializer<ArrayList<LocalizedText>>,
                value.others
            )
        }
        composite.endStructure(descriptor)
    }
}
