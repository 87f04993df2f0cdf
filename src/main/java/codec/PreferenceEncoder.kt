package codec

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule
import preferences.PreferenceStore

/**
 * Writes a serializable value into [store] as one preference per primitive: each element is stored
 * under its path of element names below [key], joined by dots ("key.field.0"). A collection also
 * stores its size under "path.size", a nullable value its presence under "path?".
 * [PreferenceDecoder] reads the same layout back.
 */
@OptIn(ExperimentalSerializationApi::class)
class PreferenceEncoder(
    val store: PreferenceStore,
    key: String,
    override val serializersModule: SerializersModule,
) : AbstractEncoder() {

    /** The element names down to what is encoded next; the root key first. */
    val keyStack = ArrayDeque<String>().apply { add(key) }

    /**
     * Number of structures entered and not yet left. The key stack is one longer than this while
     * its last name is a sibling that was already written.
     */
    var depth = 0

    private fun currentKey(): String = keyStack.joinToString(".")

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        if (keyStack.size > depth) {
            keyStack.removeLast()
        }
        keyStack.add(descriptor.getElementName(index))
        return true
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        depth++
        return super.beginStructure(descriptor)
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        depth--
        keyStack.removeLast()
    }

    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        store.putInt(collectionSize, "${currentKey()}.size")
        return super.beginCollection(descriptor, collectionSize)
    }

    override fun encodeNotNullMark() = store.putBoolean("${currentKey()}?", true)

    override fun encodeNull() {
        store.remove(currentKey())
        store.putBoolean("${currentKey()}?", false)
    }

    override fun encodeBoolean(value: Boolean) = store.putBoolean(currentKey(), value)
    override fun encodeByte(value: Byte) = store.putInt(value.toInt(), currentKey())
    override fun encodeChar(value: Char) = store.putInt(value.code, currentKey())
    override fun encodeShort(value: Short) = store.putInt(value.toInt(), currentKey())
    override fun encodeInt(value: Int) = store.putInt(value, currentKey())
    override fun encodeLong(value: Long) = store.putLong(value, currentKey())
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = store.putInt(index, currentKey())
    override fun encodeString(value: String) = store.putString(currentKey(), value)

    override fun encodeFloat(value: Float) = store.prefs.edit().putFloat(currentKey(), value).apply()

    /** Stored as the bits of the double in a long, since preferences hold no double. */
    override fun encodeDouble(value: Double) = store.putLong(value.toRawBits(), currentKey())
}
