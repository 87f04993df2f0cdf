package app.parcel

import ag1.d_2
import android.os.Parcel
import parcelio.ParcelWrapper
import com.chrynan.parcelable.core.InvalidParcelValueException
import kotlinx.serialization.SerializationException
import uf1.h_2

/**
 * Reads values from a parcel in the exact order and widths ParcelEncoder wrote them, so both
 * classes must change together.
 */
public class ParcelDecoder(
    private val serializersModule: d_2,
    private val parcel: ParcelWrapper,
) : me1.a_2() {

    /**
     * Index of the next element handed out by i; starts at zero for each decoder instance.
     */
    private var position: Int = 0

    override fun A(enumDescriptor: h_2): Int = parcel.readInt()

    override fun B(descriptor: h_2): Int = parcel.readInt()

    override fun E(): Byte {
        return try {
            (parcel.nativeParcel as Parcel).readByte()
        } catch (e: Exception) {
            throw SerializationException("Error reading the Byte value from the Parcel.", e)
        }
    }

    override fun F(): Short {
        // Shorts travel as full ints, matching the encoder, so narrowing back here loses nothing
        // for values written by it.
        return try {
            (parcel.nativeParcel as Parcel).readInt().toShort()
        } catch (e: Exception) {
            throw SerializationException("Error reading the Short value from the Parcel.", e)
        }
    }

    override fun G(): Float {
        return try {
            (parcel.nativeParcel as Parcel).readFloat()
        } catch (e: Exception) {
            throw SerializationException("Error reading the Float value from the Parcel.", e)
        }
    }

    override fun H(): Double {
        return try {
            (parcel.nativeParcel as Parcel).readDouble()
        } catch (e: Exception) {
            throw SerializationException("Error reading the Double value from the Parcel.", e)
        }
    }

    override fun a(): d_2 = serializersModule

    override fun d(descriptor: h_2): vf1.a_2 {
        // Nested structures get a fresh decoder on the same parcel, so their element counter
        // restarts at zero.
        return ParcelDecoder(serializersModule, parcel)
    }

    override fun e(): Boolean {
        return try {
            (parcel.nativeParcel as Parcel).readInt() == 1
        } catch (e: Exception) {
            throw SerializationException("Error reading the Boolean value from the Parcel.", e)
        }
    }

    override fun f(): Char {
        // A Char is stored as a one-character string; a null string means the encoder wrote
        // nothing usable.
        return try {
            (parcel.nativeParcel as Parcel).readString()?.get(0)
        } catch (e: Exception) {
            throw SerializationException("Error reading the Char value from the Parcel.", e)
        } ?: throw InvalidParcelValueException("Invalid Parcel value. Expected Char but got null.")
    }

    /**
     * Elements are decoded sequentially: with three elements this returns 0, 1, 2 and then -1.
     */
    override fun i(descriptor: h_2): Int {
        // -1 signals that all elements have been decoded
        return if (position == descriptor.f()) {
            -1
        } else {
            position++
        }
    }

    override fun m(): Int = parcel.readInt()

    override fun n(): String {
        return try {
            (parcel.nativeParcel as Parcel).readString()
        } catch (e: Exception) {
            throw SerializationException("Error reading the String value from the Parcel.", e)
        } ?: throw InvalidParcelValueException("Invalid Parcel value. Expected String but got null.")
    }

    override fun r(): Long {
        return try {
            (parcel.nativeParcel as Parcel).readLong()
        } catch (e: Exception) {
            throw SerializationException("Error reading the Long value from the Parcel.", e)
        }
    }

    override fun u(): Boolean {
        // Booleans are stored as ints where only 1 means true, so any other value reads as false.
        return try {
            (parcel.nativeParcel as Parcel).readInt() == 1
        } catch (e: Exception) {
            throw SerializationException("Error reading the Boolean value from the Parcel.", e)
        }
    }

    /**
     * Always reports a value present, because nullable markers written by the encoder are not read
     * back here.
     */
    override fun w(): Boolean = true
}
