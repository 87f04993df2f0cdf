/*
 * Serializes a CollectorScope as a single string key. Serialize stores the scope in
 * CollectorScope.registry under a fresh key and writes only that key. Deserialize reads the key
 * back and looks the scope up there. A round trip works only while the registry still holds the
 * entry that serialize wrote.
 */
package app.marker3

import app.util2.UtilityFunctions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Only a registry key is encoded; the instance itself stays in memory, so valueSerializer is not used
class ResultReceiverSerializer<T>(
    valueSerializer: KSerializer<*>
) : KSerializer<CollectorScope<T>> {
    /**
     * There is one string element at index 0, so 0 is the only element index the decoder below
     * accepts.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ResultReceiver") {
        element("key", String.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): CollectorScope<T> {
        val kf = run {
            val composite = decoder.beginStructure(descriptor)
            var key: String? = null
            // Sequential formats deliver element 0 directly; otherwise indices are read until -1
            // marks the end, and any other index is rejected.
            if (!composite.decodeSequentially())
                decodeDefaults@ while (true) {
                    val index = composite.decodeElementIndex(descriptor)
                    if (index == -1) break@decodeDefaults
                    when (index) {
                        0 -> key = composite.decodeStringElement(descriptor, 0)
                        else -> throw IllegalArgumentException("Invalid index: " + index)
                    }
                }
            else key = composite.decodeStringElement(descriptor, 0)
            composite.endStructure(descriptor)
            key
        }
        // A missing key field throws; a key with no registry entry yields a new empty
        // CollectorScope instead of failing.
        return if (kf != null)
            CollectorScope.registry[kf] ?: CollectorScope<T>()
        else throw IllegalArgumentException("Required value was null.")
    }

    override fun serialize(encoder: Encoder, value: CollectorScope<T>) {
        val receiver = value as CollectorScope<*>
        var k0: String
        val composite = encoder.beginStructure(descriptor)
        // Each call mints a new key and registers the scope, so serializing one scope twice leaves
        // two registry entries pointing at it.
        k0 = UtilityFunctions.newKey().toString()
        CollectorScope.registry[k0] = receiver
        composite.encodeStringElement(descriptor, 0, k0)
        return composite.endStructure(descriptor)
    }
}
