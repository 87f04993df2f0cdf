package app.payment.challenge

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * All properties default to null, so any subset of keys, including none, decodes.
 */
@Serializable(with = FingerprintSerializer::class)
data class Fingerprint(
    val sdkAppID: String? = null,
    val sdkEncData: String? = null,
    val sdkEphemPubKey: Map<String, String>? = null,
    val sdkReferenceNumber: String? = null,
    val sdkTransID: String? = null
) {
    /**
     * Slot 2 must stay the map serializer, because FingerprintSerializer asserts that this entry
     * is non-null.
     */
    companion object {
        // Serializers of the elements by index; only the map element needs one, created on first use
        internal val childSerializers: Array<Lazy<KSerializer<Map<String, String>>>?> =
            arrayOf(null, null, lazy { MapSerializer(String.serializer(), String.serializer()) }, null, null)
    }
}
