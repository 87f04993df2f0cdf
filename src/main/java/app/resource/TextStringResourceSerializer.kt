// The serialization plugin's internal helpers are used directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Handles a single required text element, failing decoding when it is absent.
 */
@OptIn(InternalSerializationApi::class)
object TextStringResourceSerializer : GeneratedSerializer<TextStringResource> {
    /**
     * The serial name is this descriptor string, not the Kotlin class name; text is element 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("cz.pridador.base.utils.resource.StringResource.TextStringResource", TextStringResourceSerializer, 1).apply {
        addElement("text", false)
    }

    /**
     * One string serializer, matching element index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): TextStringResource {
        var text: String? = null
        // Assigned on both branches below before the required-field check reads it.
        var seen: Int
        val desc = this.descriptor
        val composite = decoder.beginStructure(desc)
        if (composite.decodeSequentially()) {
            text = composite.decodeStringElement(desc, 0)
            // Sequential decoding reads the only element directly, so it is marked seen.
            seen = 1
        } else {
            // Stays 0 when input has no text element; a repeated text overwrites the earlier
            // value.
            var readMask = 0
            var reading = true
            while (reading) {
                when (val index = composite.decodeElementIndex(desc)) {
                    -1 -> reading = false
                    0 -> {
                        text = composite.decodeStringElement(desc, 0)
                        readMask = 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            seen = readMask
        }
        composite.endStructure(desc)
        // "text" is required
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, desc)
        }
        // Reached only after text was decoded, so the assertion holds.
        return TextStringResource(text!!)
    }

    override fun serialize(encoder: Encoder, value: TextStringResource) {
        val desc = this.descriptor
        val composite = encoder.beginStructure(desc)
        // Text has no default, so it is always written.
        composite.encodeStringElement(desc, 0, value.text)
        composite.endStructure(desc)
    }
}
