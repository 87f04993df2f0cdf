/*
 * Wraps pooled Parcels from Parcel.obtain, either empty or filled from raw bytes through
 * unmarshall.
 */
package app.util

import android.os.Parcel
import parcelio.ParcelWrapper

fun createParcelFromBytes(bytes: ByteArray): ParcelWrapper {
    val obtain = Parcel.obtain()
    obtain.unmarshall(bytes, 0, bytes.size)
    return ParcelWrapper(obtain)
}

fun createEmptyParcel(): ParcelWrapper {
    return ParcelWrapper(Parcel.obtain())
}
