package app.version

import android.os.Bundle
import android.os.Parcel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import kotlin.reflect.KClass

/**
 * Turns serializable values into bundles and back through [format]: the value is written into a
 * parcel by [ParcelEncoder], and the parcel's bytes are framed as a bundle (length, then the
 * bundle magic header), so [decodeFromBundle] reads the same bytes back with [ParcelDecoder].
 */
class BundleConverter(val format: ParcelFormat) {

    constructor(serializersModule: SerializersModule) : this(ParcelFormat(serializersModule))

    val serializersModule: SerializersModule
        get() = format.configuration.serializersModule

    /** Serializes [value] of type [kClass] into a new bundle. */
    fun encodeToBundle(value: Any?, kClass: KClass<*>, flags: Int = 0): Bundle {
        val payload = Parcel.obtain()
        val framed = Parcel.obtain()
        try {
            ParcelEncoder(serializersModule, ParcelWrapper(payload))
                .encodeSerializableValue(serializerFor(kClass), value)
            framed.writeInt(payload.dataSize())
            framed.writeInt(BUNDLE_MAGIC)
            framed.appendFrom(payload, 0, payload.dataSize())
            framed.setDataPosition(0)
            val bundle = Bundle()
            bundle.readFromParcel(framed)
            return bundle
        } finally {
            payload.recycle()
            framed.recycle()
        }
    }

    /** Reads back a value of type [kClass] that [encodeToBundle] stored in [bundle]. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> decodeFromBundle(bundle: Bundle, kClass: KClass<T>, flags: Int = 0): T {
        val parcel = Parcel.obtain()
        try {
            bundle.writeToParcel(parcel, flags)
            parcel.setDataPosition(0)
            if (parcel.readInt() <= 0) {
                throw SerializationException("Error decoding a value from the Bundle. length = 0.")
            }
            // Skips the bundle magic header so the decoder starts at the payload.
            parcel.readInt()
            return ParcelDecoder(serializersModule, ParcelWrapper(parcel))
                .decodeSerializableValue(serializerFor(kClass)) as T
        } finally {
            parcel.recycle()
        }
    }

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun serializerFor(kClass: KClass<*>): KSerializer<Any?> =
        (serializersModule.getContextual(kClass) ?: kClass.serializer()) as KSerializer<Any?>

    private companion object {
        /** The magic int that Bundle writes ahead of its contents ('B','N','D','L'). */
        const val BUNDLE_MAGIC = 0x4C444E42
    }
}
