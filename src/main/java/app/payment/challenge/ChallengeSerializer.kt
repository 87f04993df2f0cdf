/*
 * Reads and writes Challenge as a structure of six string elements, in the order the descriptor
 * lists them. The descriptor names each element and marks all of them as required. serialize
 * writes them by index, 0 to 5. deserialize either reads them in that order or loops over whatever
 * indices the decoder reports, keeping a bit mask of which ones arrived. The Suppress list lets
 * this file use kotlinx.serialization members that are internal, such as the missing-field helper.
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
object ChallengeSerializer : GeneratedSerializer<Challenge> {
    /**
     * The serial name is a fixed literal, so renaming or moving Challenge leaves it unchanged; the
     * element count of 6 must match the addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "cz.pridador.base.lib.paymentcard.viewmodel.cylefen.usecase.Card3DS2AuthenticatorProvider.Challenge",
        this,
        6
    ).apply {
        // Element indices follow the call order, from 0 for messageVersion up to 5 for acsURL, and
        // serialize, deserialize and childSerializers all rely on that order; false marks each
        // element as required.
        addElement("messageVersion", false)
        addElement("threeDSServerTransID", false)
        addElement("acsTransID", false)
        addElement("acsReferenceNumber", false)
        addElement("acsSignedContent", false)
        addElement("acsURL", false)
    }

    /**
     * One String serializer per element, in descriptor order; none is nullable, since every field
     * is required.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: Challenge) {
        val descriptor = this.descriptor
        // Every field is written unconditionally, since none has a default that could be skipped.
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.messageVersion)
        compositeEncoder.encodeStringElement(descriptor, 1, value.threeDSServerTransID)
        compositeEncoder.encodeStringElement(descriptor, 2, value.acsTransID)
        compositeEncoder.encodeStringElement(descriptor, 3, value.acsReferenceNumber)
        compositeEncoder.encodeStringElement(descriptor, 4, value.acsSignedContent)
        compositeEncoder.encodeStringElement(descriptor, 5, value.acsURL)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Challenge {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var messageVersion: String? = null
        var threeDSServerTransID: String? = null
        var acsTransID: String? = null
        var acsReferenceNumber: String? = null
        var acsSignedContent: String? = null
        var acsURL: String? = null
        // Bit mask of the elements that were read
        var seen: Int
        // A decoder that returns true here supplies all elements in index order, so each is read
        // once and the mask is set to 63, which is bits 0 to 5.
        if (compositeDecoder.decodeSequentially()) {
            messageVersion = compositeDecoder.decodeStringElement(descriptor, 0)
            threeDSServerTransID = compositeDecoder.decodeStringElement(descriptor, 1)
            acsTransID = compositeDecoder.decodeStringElement(descriptor, 2)
            acsReferenceNumber = compositeDecoder.decodeStringElement(descriptor, 3)
            acsSignedContent = compositeDecoder.decodeStringElement(descriptor, 4)
            acsURL = compositeDecoder.decodeStringElement(descriptor, 5)
            seen = 63
        } else {
            var reading = true
            seen = 0
            while (reading) {
                // -1 marks the end of the structure, and any index outside 0 to 5 throws
                // UnknownFieldException; if a key repeats, the loop keeps the last value read.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        reading = false
                    }
                    0 -> {
                        messageVersion = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        threeDSServerTransID = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        acsTransID = compositeDecoder.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        acsReferenceNumber = compositeDecoder.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        acsSignedContent = compositeDecoder.decodeStringElement(descriptor, 4)
                        seen = seen or 16
                    }
                    5 -> {
                        acsURL = compositeDecoder.decodeStringElement(descriptor, 5)
                        seen = seen or 32
                    }
                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All six elements are required
        if ((seen and 63) != 63) {
            // Example: input without acsURL leaves seen at 31, and 31 and 63 is 31, not 63, so
            // this throws a MissingFieldException for the elements whose bits are clear, here
            // acsURL.
            throwMissingFieldException(seen, 63, descriptor)
        }
        // The !! casts cannot fail here, because the mask check has already thrown for any field
        // that was left null.
        return Challenge(
            messageVersion!!,
            threeDSServerTransID!!,
            acsTransID!!,
            acsReferenceNumber!!,
            acsSignedContent!!,
            acsURL!!
        )
    }
}
