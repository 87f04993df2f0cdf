/*
 * Stores an AuthUri as one plain string: serialize writes its value text and deserialize rebuilds
 * it with AuthUri.parse, so a round trip holds only if parse accepts that text.
 */
package serializer

import app.dispatch.AuthUri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes an [AuthUri] as its text and reads it back with [AuthUri.parse]. */
object AuthUriSerializer : KSerializer<AuthUri> {

    /**
     * STRING kind lets any format write it as a bare string rather than a structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.dispatch.AuthUri", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: AuthUri) {
        // Only the value text is written.
        encoder.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): AuthUri = AuthUri.parse(decoder.decodeString())
}
