package codec

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule
import preferences.PreferenceStore

/**
 * Reads back a value that [PreferenceEncoder] wrote under [key]. A value it needs that is not
 * stored throws [SerializationFailure]; an optional element that is not stored is skipped, so it
 * keeps its default.
 */
@OptIn(ExperimentalSerializationApi::class)
class PreferenceDecoder(
    val store: PreferenceStore,
    val key: String,
    override val serializersModule: SerializersModule,
) : AbstractDecoder() {

    /** The element names down to what is decoded next; the root key first. */
    val keyStack = ArrayDeque<String>().apply { add(key) }

    /** For each level of [keyStack], the index of the next element to decode there. */
    val indexStack = ArrayDeque<Int>().apply { add(0) }

    /**
     * Number of structures entered and not yet left. The stacks are one longer than this while
     * their last entries are a sibling that was already read.
     */
    var depth = 0

    private fun currentKey(): String = keyStack.joinToString(".")

    private fun contains(path: String): Boolean = store.prefs.contains(path)

    private fun missing(): Nothing = throw SerializationFailure()

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        if (keyStack.size > depth) {
            keyStack.removeLast()
            indexStack.removeLast()
        }
        // A map is read as a list of alternating keys and values.
        val size = when (descriptor.kind) {
            StructureKind.LIST -> decodeCollectionSize(descriptor)
            StructureKind.MAP -> 2 * decodeCollectionSize(descriptor)
            else -> descriptor.elementsCount
        }
        return nextIndex(descriptor, size)
    }

    private tailrec fun nextIndex(descriptor: SerialDescriptor, size: Int): Int {
        val index = indexStack.removeLast()
        indexStack.addLast(index + 1)
        return when {
            index >= size -> CompositeDecoder.DECODE_DONE
            isMissingAndOptional(descriptor, index) -> nextIndex(descriptor, size)
            else -> {
                keyStack.add(descriptor.getElementName(index))
                indexStack.add(0)
                index
            }
        }
    }

    private fun isMissingAndOptional(descriptor: SerialDescriptor, index: Int): Boolean {
        val path = "${currentKey()}.${descriptor.getElementName(index)}"
        return descriptor.isElementOptional(index) && !isStored(descriptor.getElementDescriptor(index), path)
    }

    private fun isStored(descriptor: SerialDescriptor, path: String): Boolean = when {
        descriptor.isNullable -> contains("$path?")
        descriptor.isInline -> isStored(descriptor.getElementDescriptor(0), path)
        descriptor.kind == StructureKind.LIST || descriptor.kind == StructureKind.MAP -> contains("$path.size")
        descriptor.kind == StructureKind.CLASS -> (0 until descriptor.elementsCount).any {
            isStored(descriptor.getElementDescriptor(it), "$path.${descriptor.getElementName(it)}")
        }
        else -> contains(path)
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        depth++
        return super.beginStructure(descriptor)
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        depth--
        keyStack.removeLast()
        indexStack.removeLast()
        if (keyStack.isEmpty()) {
            // The whole value was read: start over at the root, so the decoder can be used again.
            keyStack.add(key)
            indexStack.add(0)
        }
    }

    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int =
        store.getInt("${currentKey()}.size") ?: missing()

    override fun decodeNotNullMark(): Boolean = store.getBoolean("${currentKey()}?") ?: missing()

    override fun decodeNull(): Nothing? = null

    override fun decodeBoolean(): Boolean = store.getBoolean(currentKey()) ?: missing()
    override fun decodeByte(): Byte = store.getInt(currentKey())?.toByte() ?: missing()
    override fun decodeChar(): Char = store.getInt(currentKey())?.toChar() ?: missing()
    override fun decodeShort(): Short = store.getInt(currentKey())?.toShort() ?: missing()
    override fun decodeInt(): Int = store.getInt(currentKey()) ?: missing()
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = store.getInt(currentKey()) ?: missing()
    override fun decodeString(): String = store.getString(currentKey()) ?: missing()

    override fun decodeLong(): Long {
        val path = currentKey()
        return if (contains(path)) store.getLong(0L, path) else missing()
    }

    override fun decodeFloat(): Float {
        val path = currentKey()
        return if (contains(path)) store.prefs.getFloat(path, 0f) else missing()
    }

    /** Doubles are stored as their bits in a long, see [PreferenceEncoder.encodeDouble]. */
    override fun decodeDouble(): Double = Double.fromBits(decodeLong())
}
