/*
 * Writes values into a parcel as a kotlinx.serialization encoder, with no field names or indices,
 * so the matching decoder must read them back in the same order. Longs, strings, doubles, shorts,
 * bytes, floats and chars go through the wrapper's native object cast to an android Parcel, and
 * any failure there is rethrown as SerializationException naming the value. Ints, enums, booleans,
 * null marks and collection sizes use the wrapper's own write methods.
 */
package app.parcel

import kotlinx.serialization.modules.SerializersModule
import android.os.Parcel
import parcelio.ParcelWrapper
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

public class ParcelEncoder(
    override val serializersModule: SerializersModule,
    private val parcel: ParcelWrapper
) : AbstractEncoder() {

    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        // The collection size is written before its elements, so the decoder knows how many to read.
        parcel.writeInt(collectionSize)
        // The same encoder is reused for the elements, so a collection adds no state beyond its
        // size prefix.
        return this
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        // Enums are stored as their element index in the descriptor, so reordering enum constants
        // changes how stored data decodes.
        parcel.writeInt(index)
    }

    override fun encodeInt(value: Int) {
        parcel.writeInt(value)
    }

    override fun encodeLong(value: Long) {
        try {
            (parcel.nativeParcel as Parcel).writeLong(value)
        } catch (e: Exception) {
            throw SerializationException("Error writing the Long value '$value' to the Parcel.", e)
        }
    }

    override fun encodeString(value: String) {
        try {
            (parcel.nativeParcel as Parcel).writeString(value)
        } catch (e: Exception) {
            throw SerializationException("Error writing the String value '$value' to the Parcel.", e)
        }
    }

    override fun encodeDouble(value: Double) {
        try {
            (parcel.nativeParcel as Parcel).writeDouble(value)
        } catch (e: Exception) {
            throw SerializationException("Error writing the Double value '$value' to the Parcel.", e)
        }
    }

    override fun encodeShort(value: Short) {
        // Widened to an int; decodeShort reads an int and narrows it back.
        try {
            (parcel.nativeParcel as Parcel).writeInt(value.toInt())
        } catch (e: Exception) {
            throw SerializationException("Error writing the Short value '$value' to the Parcel.", e)
        }
    }

    override fun encodeByte(value: Byte) {
        try {
            (parcel.nativeParcel as Parcel).writeByte(value)
        } catch (e: Exception) {
            throw SerializationException("Error writing the Byte value '$value' to the Parcel.", e)
        }
    }

    override fun encodeBoolean(value: Boolean) {
        parcel.writeBoolean(value)
    }

    override fun encodeFloat(value: Float) {
        try {
            (parcel.nativeParcel as Parcel).writeFloat(value)
        } catch (e: Exception) {
            throw SerializationException("Error writing the Float value '$value' to the Parcel.", e)
        }
    }

    override fun encodeChar(value: Char) {
        // A char is stored as a one-character string, which decodeChar reads back by taking its
        // first character.
        try {
            (parcel.nativeParcel as Parcel).writeString(value.toString())
        } catch (e: Exception) {
            throw SerializationException("Error writing the Char value '$value' to the Parcel.", e)
        }
    }

    override fun encodeNotNullMark() {
        // Marks a non-null value ahead of its payload; encodeNull writes false for null.
        parcel.writeBoolean(true)
    }

    override fun encodeNull() {
        parcel.writeBoolean(false)
    }
}
