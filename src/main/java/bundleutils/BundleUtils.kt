package bundleutils

import android.os.Bundle
import android.os.Parcel
import kotlinx.serialization.serializer
import serialization.decodeFromBundle
import serialization.encodeToBundle
import serialization.listDecode
import serialization.listEncode

/*
 * Typed shortcuts for the fragments' argument bundles and navigation-entry parcels, on the codecs
 * of serialization/BundleParcelCodec.kt: a value goes into the arguments as a nested bundle under
 * its key, and into a parcel through its own serializer.
 */

/** Stores [value] as a nested bundle under [key]; [get] reads it back. */
inline fun <reified T : Any> Bundle.putEncoded(value: T, key: String) {
    putBundle(key, value.encodeToBundle())
}

/** The value [putEncoded] stored under [key], or null when there is no bundle under that key. */
inline fun <reified T : Any> Bundle.get(key: String): T? =
    getBundle(key)?.decodeFromBundle<T>()

/** Writes [value] to this parcel; [decodeParcelable] reads it back. */
inline fun <reified T> Parcel.encode(value: T) {
    listEncode(value, serializer<T>())
}

/** Reads back a value that [encode] wrote. */
inline fun <reified T> Parcel.decodeParcelable(): T =
    listDecode(serializer<T>())
