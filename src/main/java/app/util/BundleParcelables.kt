/*
 * Stores serializable values in a Bundle by running a parcel encoder or decoder over a raw Parcel.
 * encodeToBundle puts a length and a header int in front of the encoded bytes and reads them back
 * as a nested Bundle. decodeFromBundle marshals that Bundle again and skips the same two ints
 * before decoding.
 */
package app.util

import android.os.Bundle
import android.os.Parcel
import parcelio.ParcelWrapper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import app.serial.SerialCodec
import app.serial.Serializer
import kotlinx.serialization.SerializationException

fun Bundle.decodeFromBundle(
    name: String?,
    parcelable: ParcelFormat,
    deserializer: Serializer
): Any? {
    val bundle = getBundle(name)
    return if (bundle != null) {
        val obtain = Parcel.obtain()
        try {
        bundle.writeToParcel(obtain, 0)
        obtain.setDataPosition(0)
        // The first int is the length of the marshalled payload; a value of zero or less means
        // there is nothing to decode.
        if (obtain.readInt() <= 0) {
            throw SerializationException("Error decoding a value from the Bundle. length = 0.")
        }
        // Skips the header int that encodeToBundle writes after the length.
        obtain.readInt()
        val deserialize = deserializer.deserialize(
            ParcelDecoder(
                parcelable.serializersModule,
                ParcelWrapper(parcel = obtain)
            )
        )
        deserialize
        } finally {
            // The parcel is recycled whether the decode succeeds or throws.
            obtain.recycle()
        }
    } else {
        null
    }
}

fun Bundle.encodeToBundle(
    key: String,
    value: Any,
    parcelable: ParcelFormat,
    serializer: SerialCodec
) {
    val bundle = Bundle()
    val obtain = Parcel.obtain()
    serializer.serialize(
        ParcelEncoder(
            parcelable.serializersModule,
            ParcelWrapper(parcel = obtain)
        ),
        value
    )
    obtain.setDataPosition(0)
    val obtain2 = Parcel.obtain()
    // Bundle.readFromParcel expects the length, then the header, then the payload, so the size
    // must be written first.
    obtain2.writeInt(obtain.dataSize())
    // bundle magic header
    obtain2.writeInt(1279544898)
    obtain2.appendFrom(obtain, 0, obtain.dataSize())
    obtain2.setDataPosition(0)
    bundle.readFromParcel(obtain2)
    obtain.recycle()
    obtain2.recycle()
    putBundle(key, bundle)
}
