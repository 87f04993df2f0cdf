package cz.pridador.base.widget.misc.model.data

import androidx.compose.runtime.Stable

/**
 * Not thread-safe; plain mutable fields, so calls are expected from one thread.
 */
@Stable
class IndexCounter {
    var nextIndex = 0
    val keyIndexMap = mutableMapOf<Any, Int>()

    // Every call consumes an index; non-null keys remember the index they got
    val increment: (Any?) -> Unit = { key ->
        key?.let { keyIndexMap[it] = nextIndex }
        nextIndex++
    }

    /**
     * Returns null for keys never passed to increment.
     */
    fun get(key: Any): Int? = keyIndexMap[key]
}
