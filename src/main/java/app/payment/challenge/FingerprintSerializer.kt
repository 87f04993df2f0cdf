/*
 * Reads and writes Fingerprint as five optional, nullable elements. The map element uses the
 * lazily built map serializer kept in Fingerprint's companion. serialize writes an element only
 * when it is non-null or the format asks for defaults. deserialize fills whatever elements arrive
 * and leaves the rest null. Unlike the other serializers here, it keeps no bit mask, because no
 * element is required. The Suppress list allows the internal kotlinx.serialization types it
 * extends.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FingerprintSerializer : GeneratedSerializer<Fingerprint> {
    /**
     * The serial name is a fixed literal, so moving or renaming Fingerprint leaves it unchanged;
     * the count of 5 must match the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "cz.pridador.base.lib.paymentcard.viewmodel.cylefen.usecase.Card3DS2AuthenticatorProvider.Fingerprint",
        this,
        5
    ).apply {
        // true marks each element optional, matching the null defaults in Fingerprint, so input
        // may omit any of them; indices 0 to 4 follow this call order.
        addElement("sdkAppID", true)
        addElement("sdkEncData", true)
        addElement("sdkEphemPubKey", true)
        addElement("sdkReferenceNumber", true)
        addElement("sdkTransID", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 2 is the only non-null entry of the companion array, so the !! holds; reading
        // value builds the map serializer on first use and reuses it after that.
        val childSerializers = Fingerprint.childSerializers
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer.nullable,
            stringSerializer.nullable,
            childSerializers[2]!!.value.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: Fingerprint) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = Fingerprint.childSerializers
        // Each element is skipped when it is null and the format does not encode defaults.
        // Example: Fingerprint(sdkAppID = "a") with such a format writes only sdkAppID; with
        // defaults on, all five are written, four of them as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.sdkAppID != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.sdkAppID)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.sdkEncData != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sdkEncData)
        }
        // Element 2 is a Map<String, String> written through the shared map serializer; a non-null
        // empty map is still written, since only null counts as the default.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.sdkEphemPubKey != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                childSerializers[2]!!.value,
                value.sdkEphemPubKey
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.sdkReferenceNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.sdkReferenceNumber)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.sdkTransID != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.sdkTransID)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Fingerprint {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = Fingerprint.childSerializers
        var sdkAppID: String? = null
        var sdkEncData: String? = null
        var sdkEphemPubKey: Map<String, String>? = null
        var sdkReferenceNumber: String? = null
        var sdkTransID: String? = null
        // Sequential decoders supply all five elements in order, and null as the previous value
        // means there is nothing earlier to merge with.
        if (compositeDecoder.decodeSequentially()) {
            val stringSerializer = String.serializer()
            sdkAppID = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null)
            sdkEncData = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null)
            sdkEphemPubKey = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                2,
                childSerializers[2]!!.value,
                null
            )
            sdkReferenceNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null)
            sdkTransID = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null)
        } else {
            var reading = true
            while (reading) {
                // -1 ends the loop and any unknown index throws UnknownFieldException. Each call
                // passes the value read so far as the previous value, which the format may use if
                // a key repeats.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        sdkAppID = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            sdkAppID
                        )
                    }
                    1 -> {
                        sdkEncData = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            sdkEncData
                        )
                    }
                    2 -> {
                        sdkEphemPubKey = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            childSerializers[2]!!.value,
                            sdkEphemPubKey
                        )
                    }
                    3 -> {
                        sdkReferenceNumber = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            sdkReferenceNumber
                        )
                    }
                    4 -> {
                        sdkTransID = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            String.serializer(),
                            sdkTransID
                        )
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // No missing-field check follows: any element that was never read keeps its null, which
        // equals the constructor default.
        compositeDecoder.endStructure(descriptor)
        // Arguments go in constructor order, which matches the descriptor order 0 to 4.
        return Fingerprint(sdkAppID, sdkEncData, sdkEphemPubKey, sdkReferenceNumber, sdkTransID)
    }
}
