package bundleio

import android.os.Bundle
import android.os.Parcel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

/** The magic int that Bundle writes ahead of its contents ('B','N','D','L'). */
private const val BUNDLE_MAGIC = 0x4C444E42

/**
 * Reads the value that [writeToBundle] stored under [key], with the default parcel format.
 * Returns null when no bundle is stored under [key]; throws SerializationException when the
 * stored bundle is empty.
 */
fun readFromBundle(bundle: Bundle, key: String, deserializer: DeserializationStrategy<*>): Any? {
    val stored = bundle.getBundle(key) ?: return null
    val parcel = Parcel.obtain()
    try {
        stored.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        if (parcel.readInt() <= 0) {
            throw SerializationException("Error decoding a value from the Bundle. length = 0.")
        }
        // Skips the bundle magic header so the decoder starts at the payload.
        parcel.readInt()
        return ParcelDecoder(ParcelFormat.Default.serializersModule, ParcelWrapper(parcel))
            .decodeSerializableValue(deserializer)
    } finally {
        parcel.recycle()
    }
}

/**
 * Writes [value] into a parcel with the default parcel format, frames the parcel's bytes as a
 * bundle (length, then the bundle magic header) and puts that bundle under [key].
 */
@Suppress("UNCHECKED_CAST")
fun writeToBundle(bundle: Bundle, key: String, value: Any?, serializer: SerializationStrategy<*>) {
    val payload = Parcel.obtain()
    val framed = Parcel.obtain()
    try {
        ParcelEncoder(ParcelFormat.Default.serializersModule, ParcelWrapper(payload))
            .encodeSerializableValue(serializer as SerializationStrategy<Any?>, value)
        framed.writeInt(payload.dataSize())
        framed.writeInt(BUNDLE_MAGIC)
        framed.appendFrom(payload, 0, payload.dataSize())
        framed.setDataPosition(0)
        val stored = Bundle()
        stored.readFromParcel(framed)
        bundle.putBundle(key, stored)
    } finally {
        payload.recycle()
        framed.recycle()
    }
}
