/*
 * Reads and writes Payload as one required string element, transStatus. Decoding records in a
 * one-bit mask whether the element arrived and throws if it did not; the Suppress list lets it use
 * internal kotlinx.serialization members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.challenge

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PayloadSerializer : GeneratedSerializer<Payload> {
    /**
     * The serial name is a fixed literal, unchanged if Payload is moved; the count of 1 matches
     * the single addElement call.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "cz.pridador.base.lib.paymentcard.viewmodel.cylefen.usecase.Card3DS2AuthenticatorProvider.Payload",
        this,
        1
    ).apply {
        // false marks transStatus required; it gets index 0.
        addElement("transStatus", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer())
    }

    override fun serialize(encoder: Encoder, value: Payload) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.transStatus)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Payload {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var transStatus: String? = null
        // Bit mask of the elements that were read
        var seen: Int
        // Sequential decoders always supply the one element, so the mask is set directly to 1.
        if (compositeDecoder.decodeSequentially()) {
            transStatus = compositeDecoder.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            var reading = true
            seen = 0
            while (reading) {
                // -1 ends the object and any index other than 0 throws UnknownFieldException; a
                // repeated transStatus key keeps the last value.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        reading = false
                    }
                    0 -> {
                        transStatus = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = 1
                    }
                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        if ((seen and 1) != 1) {
            // Example: an empty object leaves seen at 0, and 0 and 1 is 0, so a
            // MissingFieldException for transStatus is thrown before the !! below can fail.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return Payload(transStatus!!)
    }
}
