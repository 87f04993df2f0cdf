/*
 * Reads and writes PluralsStringResource as a structure of two required elements: a translation,
 * encoded with PluralTranslationsSerializer, and an integer quantity. Decoding collects the two
 * elements by index or in fixed order and marks each in a bitmask. It refuses to build a resource
 * unless both were present. Encoding always writes both elements, so its output always passes that
 * check.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object PluralsStringResourceSerializer : GeneratedSerializer<PluralsStringResource> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "cz.pridador.base.utils.resource.StringResource.PluralsStringResource",
        this,
        2
    ).apply {
        addElement("translation", false)
        addElement("quantity", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            PluralTranslationsSerializer,
            IntSerializer
        )
    }

    override fun deserialize(decoder: Decoder): PluralsStringResource {
        var translation: PluralTranslations? = null
        // quantity starts at 0 only because an Int local needs a value; the mask check keeps that
        // starting value from reaching the result when the element is absent.
        var quantity: Int
        quantity = 0
        // Bit 1 marks translation and bit 2 marks quantity.
        var seen1 = 0

        val composite = decoder.beginStructure(descriptor)
        if (composite.decodeSequentially() != true) {
            var index = 0
            while (index != CompositeDecoder.DECODE_DONE) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        translation = composite.decodeSerializableElement(
                            descriptor,
                            0,
                            PluralTranslationsSerializer,
                            translation
                        )
                        seen1 = seen1.or(1)
                    }

                    1 -> {
                        // Any Int the format yields is taken, including zero and negatives.
                        quantity = composite.decodeIntElement(descriptor, 1)
                        seen1 = seen1.or(2)
                    }

                    CompositeDecoder.DECODE_DONE -> Unit
                    else -> throw UnknownFieldException(index)
                }
            }
        } else {
            translation =
                composite.decodeSerializableElement(
                    descriptor,
                    0,
                    PluralTranslationsSerializer,
                    null
                )
            // Setting both bits here matches this branch, which reads both elements in order.
            seen1 = 3
            quantity = composite.decodeIntElement(descriptor, 1)
            seen1 = seen1.or(2)
        }
        composite.endStructure(descriptor)
        // For input holding only quantity, seen1 = 2, and 2 and 3 = 2, so translation is reported
        // missing.
        if (seen1 and 3 != 3) {
            throwMissingFieldException(seen1, 3, descriptor)
        }
        // The cast is guarded by the check above, which proved translation was decoded.
        return PluralsStringResource(translation as PluralTranslations, quantity)
    }

    override fun serialize(encoder: Encoder, value: PluralsStringResource) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(
            descriptor,
            0,
            PluralTranslationsSerializer,
            value.translation
        )
        // The quantity is written as it is; no range is enforced here.
        composite.encodeIntElement(descriptor, 1, value.quantity)
        composite.endStructure(descriptor)
    }
}
