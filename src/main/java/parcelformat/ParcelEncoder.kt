package parcelformat

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule
import parcelio.ParcelWrapper

/**
 * Writes a serializable value into a parcel, field after field, in the order and widths that
 * [ParcelDecoder] reads them back: shorts and booleans as ints, chars as one-character strings,
 * collections prefixed by their size, enums by their index, and a boolean mark before each
 * nullable value.
 */
@OptIn(ExperimentalSerializationApi::class)
class ParcelEncoder(
    override val serializersModule: SerializersModule,
    private val parcel: ParcelWrapper,
) : AbstractEncoder() {

    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        parcel.writeInt(collectionSize)
        return this
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = parcel.writeInt(index)

    override fun encodeInt(value: Int) = parcel.writeInt(value)

    override fun encodeLong(value: Long) = write("Long", value) { parcel.writeLong(value) }

    override fun encodeString(value: String) = write("String", value) { parcel.writeString(value) }

    override fun encodeDouble(value: Double) = write("Double", value) { parcel.writeDouble(value) }

    override fun encodeShort(value: Short) = write("Short", value) { parcel.writeInt(value.toInt()) }

    override fun encodeByte(value: Byte) = write("Byte", value) { parcel.writeByte(value) }

    override fun encodeBoolean(value: Boolean) = parcel.writeBoolean(value)

    override fun encodeFloat(value: Float) = write("Float", value) { parcel.writeFloat(value) }

    override fun encodeChar(value: Char) = write("Char", value) { parcel.writeString(value.toString()) }

    override fun encodeNotNullMark() = parcel.writeBoolean(true)

    override fun encodeNull() = parcel.writeBoolean(false)

    private inline fun write(type: String, value: Any, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            throw SerializationException("Error writing the $type value '$value' to the Parcel.", e)
        }
    }
}
