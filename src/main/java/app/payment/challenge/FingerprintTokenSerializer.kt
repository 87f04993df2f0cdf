/*
 * Reads and writes FingerprintToken as five elements: four required strings and a nullable,
 * optional root-certificates string. serialize always writes the four required ones, and writes
 * the last only when it is non-null or when the format encodes defaults. deserialize tracks
 * arrived elements in a bit mask and then checks only the four required bits, so a missing last
 * element leaves its value null. The Suppress list lets it use internal kotlinx.serialization
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.challenge

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FingerprintTokenSerializer : GeneratedSerializer<FingerprintToken> {
    /**
     * The serial name is a fixed literal, unchanged by moving or renaming FingerprintToken; the
     * count of 5 matches the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "cz.pridador.base.lib.paymentcard.viewmodel.cylefen.usecase.Card3DS2AuthenticatorProvider.FingerprintToken",
        this,
        5
    ).apply {
        // Indices 0 to 4 follow this call order; false marks elements 0 to 3 required, and true
        // marks directoryServerRootCertificates optional to match its null default.
        addElement("threeDSMessageVersion", false)
        addElement("threeDSServerTransID", false)
        addElement("directoryServerId", false)
        addElement("directoryServerPublicKey", false)
        addElement("directoryServerRootCertificates", true)
    }

    /**
     * Only the last entry is nullable, matching the single nullable field.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: FingerprintToken) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.threeDSMessageVersion)
        compositeEncoder.encodeStringElement(descriptor, 1, value.threeDSServerTransID)
        compositeEncoder.encodeStringElement(descriptor, 2, value.directoryServerId)
        compositeEncoder.encodeStringElement(descriptor, 3, value.directoryServerPublicKey)
        // Example: with a null certificates value and a format that skips defaults, only four
        // elements are written; decoding that output still succeeds, since element 4 is optional.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.directoryServerRootCertificates != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                value.directoryServerRootCertificates
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FingerprintToken {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var threeDSMessageVersion: String? = null
        var threeDSServerTransID: String? = null
        var directoryServerId: String? = null
        var directoryServerPublicKey: String? = null
        var directoryServerRootCertificates: String? = null
        // Bit mask of the elements that were read
        var seen: Int
        // Sequential decoders deliver all five elements in order, so the mask is set to 31, which
        // is bits 0 to 4, and the optional element is read with no previous value.
        if (compositeDecoder.decodeSequentially()) {
            threeDSMessageVersion = compositeDecoder.decodeStringElement(descriptor, 0)
            threeDSServerTransID = compositeDecoder.decodeStringElement(descriptor, 1)
            directoryServerId = compositeDecoder.decodeStringElement(descriptor, 2)
            directoryServerPublicKey = compositeDecoder.decodeStringElement(descriptor, 3)
            directoryServerRootCertificates = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                null
            )
            seen = 31
        } else {
            var reading = true
            seen = 0
            while (reading) {
                // -1 ends the structure, and an index above 4 throws UnknownFieldException; if a
                // key repeats, the loop keeps the last value read.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        reading = false
                    }
                    0 -> {
                        threeDSMessageVersion = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        threeDSServerTransID = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        directoryServerId = compositeDecoder.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        directoryServerPublicKey = compositeDecoder.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        directoryServerRootCertificates = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            String.serializer(),
                            directoryServerRootCertificates
                        )
                        // This bit is recorded but never checked, because the required mask below
                        // is 15.
                        seen = seen or 16
                    }
                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The first four elements are required
        if ((seen and 15) != 15) {
            // Example: input that lacks directoryServerId but carries certificates gives seen = 1
            // + 2 + 8 + 16 = 27; 27 and 15 is 11, not 15, so this throws for directoryServerId.
            throwMissingFieldException(seen, 15, descriptor)
        }
        // The !! casts apply only to the four fields the mask check has proved set; the
        // certificates value is passed as it is and may be null.
        return FingerprintToken(
            threeDSMessageVersion!!,
            threeDSServerTransID!!,
            directoryServerId!!,
            directoryServerPublicKey!!,
            directoryServerRootCertificates
        )
    }
}
