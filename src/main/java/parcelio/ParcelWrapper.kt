package parcelio

import android.os.Parcel

/**
 * Wraps an Android [Parcel] for the parcel encoder and decoder. Booleans travel as ints where 1 is
 * true, so a value written by [writeBoolean] reads back with [readBoolean] or as a plain int.
 */
class ParcelWrapper(val parcel: Parcel) {

    /** The wrapped parcel, for code that reads or writes it directly. */
    val nativeParcel: Any
        get() = parcel

    fun writeInt(value: Int) = parcel.writeInt(value)

    fun readInt(): Int = parcel.readInt()

    fun writeBoolean(value: Boolean) = parcel.writeInt(if (value) 1 else 0)

    fun readBoolean(): Boolean = parcel.readInt() == 1

    fun writeByte(value: Byte) = parcel.writeByte(value)

    fun readByte(): Byte = parcel.readByte()

    fun writeLong(value: Long) = parcel.writeLong(value)

    fun readLong(): Long = parcel.readLong()

    fun writeFloat(value: Float) = parcel.writeFloat(value)

    fun readFloat(): Float = parcel.readFloat()

    fun writeDouble(value: Double) = parcel.writeDouble(value)

    fun readDouble(): Double = parcel.readDouble()

    fun writeString(value: String?) = parcel.writeString(value)

    fun readString(): String? = parcel.readString()
}

/** The same wrapper under the name some callers use. */
typealias ParcelStream = ParcelWrapper
