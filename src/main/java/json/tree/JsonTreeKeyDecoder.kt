/*
 * Reads a JsonObject's entries as alternating key and value elements.
 */
package json.tree

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class JsonTreeKeyDecoder(
    json: Json,
    private val jsonObject: JsonObject
) : BackPressedEffect(json, jsonObject) {

    private val keys = jsonObject.keys.toList()
    // Every entry is read as two elements: its key first, then its value.
    private val size = keys.size * 2
    private var currentIndex = -1

    /**
     * Shifting the index right by one maps both element indices of an entry to its key; for
     * example, indices 2 and 3 both give keys[1].
     */
    override fun elementTag(parentDescriptor: SerialDescriptor, index: Int): String = keys[index shr 1]

    override fun getCurrentObject(): JsonObject = jsonObject

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // The loop body always returns, so this acts as an if. With two keys, successive calls
        // return 0, 1, 2, 3 and then DECODE_DONE.
        while (currentIndex < size - 1) {
            currentIndex++
            return currentIndex
        }
        return CompositeDecoder.DECODE_DONE
    }

    override fun currentElement(tag: String): JsonElement {
        // Even indices yield the key itself as a JsonPrimitive, and odd indices yield the value
        // stored under that key.
        return if (currentIndex % 2 == 0) JsonPrimitive(tag) else jsonObject.getValue(tag)
    }

    override fun endStructure(descriptor: SerialDescriptor) {}
}
