/*
 * Reads values back from a parcel in the exact order they were written, as a kotlinx.serialization
 * decoder. Most primitives are read from the wrapper's native object cast to an android Parcel,
 * and any failure there, including a failed cast, is rethrown as SerializationException. Ints,
 * enums and collection sizes use the wrapper's own readInt. Each nested structure gets a fresh
 * decoder over the same parcel, so all decoders advance one shared read position while each keeps
 * its own element counter.
 */
package app.parcel

import kotlinx.serialization.ExperimentalSerializationApi
import android.os.Parcel
import parcelio.ParcelWrapper
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule

@OptIn(ExperimentalSerializationApi::class)
public class ParcelDecoder(
    override val serializersModule: SerializersModule,
    private val parcel: ParcelWrapper,
) : AbstractDecoder() {

    /**
     * Next element index for decodeElementIndex; it starts at 0 for every structure because
     * beginStructure creates a new decoder.
     */
    private var position: Int = 0

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = parcel.readInt()

    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int = parcel.readInt()

    override fun decodeByte(): Byte {
        return try {
            (parcel.nativeParcel as Parcel).readByte()
        } catch (e: Exception) {
            throw SerializationException("Error reading the Byte value from the Parcel.", e)
        }
    }

    override fun decodeShort(): Short {
        // Shorts are stored as full ints, matching encodeShort, and are narrowed back here.
        return try {
            (parcel.nativeParcel as Parcel).readInt().toShort()
        } catch (e: Exception) {
            throw SerializationException("Error reading the Short value from the Parcel.", e)
        }
    }

    override fun decodeFloat(): Float {
        return try {
            (parcel.nativeParcel as Parcel).readFloat()
        } catch (e: Exception) {
            throw SerializationException("Error reading the Float value from the Parcel.", e)
        }
    }

    override fun decodeDouble(): Double {
        return try {
            (parcel.nativeParcel as Parcel).readDouble()
        } catch (e: Exception) {
            throw SerializationException("Error reading the Double value from the Parcel.", e)
        }
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return ParcelDecoder(serializersModule, parcel)
    }

    override fun decodeNotNullMark(): Boolean {
        return try {
            (parcel.nativeParcel as Parcel).readInt() == 1
        } catch (e: Exception) {
            throw SerializationException("Error reading the Boolean value from the Parcel.", e)
        }
    }

    override fun decodeChar(): Char {
        // Chars are stored as one-character strings. An empty string fails inside get(0) and that
        // error is wrapped, while a null string throws below.
        return try {
            (parcel.nativeParcel as Parcel).readString()?.get(0)
        } catch (e: Exception) {
            throw SerializationException("Error reading the Char value from the Parcel.", e)
        } ?: throw SerializationException("Invalid Parcel value. Expected Char but got null.")
    }

    /**
     * For a descriptor with three elements this returns 0, 1 and 2, then -1 on the fourth call.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // -1 signals that all elements have been decoded
        return if (position == descriptor.elementsCount) {
            -1
        } else {
            position++
        }
    }

    override fun decodeInt(): Int = parcel.readInt()

    override fun decodeString(): String {
        return try {
            (parcel.nativeParcel as Parcel).readString()
        } catch (e: Exception) {
            throw SerializationException("Error reading the String value from the Parcel.", e)
        } ?: throw SerializationException("Invalid Parcel value. Expected String but got null.")
    }

    override fun decodeLong(): Long {
        return try {
            (parcel.nativeParcel as Parcel).readLong()
        } catch (e: Exception) {
            throw SerializationException("Error reading the Long value from the Parcel.", e)
        }
    }

    override fun decodeBoolean(): Boolean {
        return try {
            (parcel.nativeParcel as Parcel).readInt() == 1
        } catch (e: Exception) {
            throw SerializationException("Error reading the Boolean value from the Parcel.", e)
        }
    }

    /**
     * Returning true lets generated serializers read every element in declaration order without
     * calling decodeElementIndex. The format needs this because the encoder writes elements
     * without names or indices.
     */
    override fun decodeSequentially(): Boolean = true
}
