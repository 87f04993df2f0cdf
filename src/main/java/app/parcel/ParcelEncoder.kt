package app.parcel

import ag1.d_2
import android.os.Parcel
import parcelio.ParcelWrapper
import kotlinx.serialization.SerializationException
import mg1.g_2
import uf1.h_2
import vf1.b_2

/**
 * Writes values in a fixed order that ParcelDecoder reads back; widths chosen here must stay in
 * sync with it.
 */
public class ParcelEncoder(
    private val serializersModule: d_2,
    private val parcel: ParcelWrapper
) : g_2() {

    override fun A(descriptor: h_2, index: Int): b_2 {
        // The element index is written before each element, adding an int to the stream per field.
        parcel.writeInt(index)
        return this
    }

    override fun B(enumDescriptor: h_2, index: Int) {
        parcel.writeInt(index)
    }

    override fun D(value: Int) {
        parcel.writeInt(value)
    }

    override fun F(value: Long) {
        try {
            (parcel.nativeParcel as Parcel).writeLong(value)
        } catch (e: Exception) {
            throw SerializationException("Error writing the Long value '$value' to the Parcel.", e)
        }
    }

    override fun H(value: String) {
        try {
            (parcel.nativeParcel as Parcel).writeString(value)
        } catch (e: Exception) {
            throw SerializationException("Error writing the String value '$value' to the Parcel.", e)
        }
    }

    override fun a(): d_2 = serializersModule

    override fun i(value: Double) {
        try {
            (parcel.nativeParcel as Parcel).writeDouble(value)
        } catch (e: Exception) {
            throw SerializationException("Error writing the Double value '$value' to the Parcel.", e)
        }
    }

    override fun j(value: Short) {
        // Widened to an int so the decoder's readInt lines up with this write.
        try {
            (parcel.nativeParcel as Parcel).writeInt(value.toInt())
        } catch (e: Exception) {
            throw SerializationException("Error writing the Short value '$value' to the Parcel.", e)
        }
    }

    override fun n(value: Byte) {
        try {
            (parcel.nativeParcel as Parcel).writeByte(value)
        } catch (e: Exception) {
            throw SerializationException("Error writing the Byte value '$value' to the Parcel.", e)
        }
    }

    override fun p(value: Boolean) {
        parcel.writeBoolean(value)
    }

    override fun r(value: Float) {
        try {
            (parcel.nativeParcel as Parcel).writeFloat(value)
        } catch (e: Exception) {
            throw SerializationException("Error writing the Float value '$value' to the Parcel.", e)
        }
    }

    override fun v(value: Char) {
        // Stored as a string because the decoder takes the first character of a read string.
        try {
            (parcel.nativeParcel as Parcel).writeString(value.toString())
        } catch (e: Exception) {
            throw SerializationException("Error writing the Char value '$value' to the Parcel.", e)
        }
    }

    override fun w() {
        // Marks a non-null value ahead of its payload; g writes false for null.
        parcel.writeBoolean(true)
    }

    override fun g() {
        parcel.writeBoolean(false)
    }
}
