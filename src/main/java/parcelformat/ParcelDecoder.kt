package parcelformat

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule
import parcelio.ParcelWrapper

/**
 * Reads a value back from a parcel in the exact order and widths [ParcelEncoder] wrote it, so the
 * two classes must change together. Elements are read sequentially.
 */
@OptIn(ExperimentalSerializationApi::class)
class ParcelDecoder(
    override val serializersModule: SerializersModule,
    private val parcel: ParcelWrapper,
) : AbstractDecoder() {

    /** Index of the next element handed out by [decodeElementIndex]. */
    private var position: Int = 0

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder =
        // Nested structures get a fresh decoder on the same parcel, so their counter starts at zero.
        ParcelDecoder(serializersModule, parcel)

    override fun decodeSequentially(): Boolean = true

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
        if (position == descriptor.elementsCount) CompositeDecoder.DECODE_DONE else position++

    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int = parcel.readInt()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = parcel.readInt()

    override fun decodeInt(): Int = parcel.readInt()

    override fun decodeLong(): Long = read("Long") { parcel.readLong() }

    override fun decodeString(): String =
        read("String") { parcel.readString() }
            ?: throw SerializationException("Invalid Parcel value. Expected String but got null.")

    override fun decodeDouble(): Double = read("Double") { parcel.readDouble() }

    override fun decodeShort(): Short = read("Short") { parcel.readInt().toShort() }

    override fun decodeByte(): Byte = read("Byte") { parcel.readByte() }

    override fun decodeBoolean(): Boolean = read("Boolean") { parcel.readBoolean() }

    override fun decodeFloat(): Float = read("Float") { parcel.readFloat() }

    override fun decodeChar(): Char =
        read("Char") { parcel.readString()?.firstOrNull() }
            ?: throw SerializationException("Invalid Parcel value. Expected Char but got null.")

    override fun decodeNotNullMark(): Boolean = parcel.readBoolean()

    override fun decodeNull(): Nothing? = null

    private inline fun <T> read(type: String, block: () -> T): T =
        try {
            block()
        } catch (e: Exception) {
            throw SerializationException("Error reading the $type value from the Parcel.", e)
        }
}
