package cz.pridador.base.utils.action.model.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the transformed items in a state flow; every write sets hasBeenLoaded.
 */
public abstract class BasePagination<R, D>(
    public val valuesTransformer: (R) -> D,
    value: List<D> = emptyList(),
    public var hasBeenLoaded: Boolean = false
) {

    private val current = MutableStateFlow(value)

    @Deprecated("Use observe() instead")
    public val value: List<D> get() = current.value

    public fun setValue(value: List<D>) {
        hasBeenLoaded = true
        current.update { value }
    }

    /**
     * With append, preferCache true (a next page, as the paginations pass it) puts the new page
     * after the old items and false (a previous page) puts it before; without append the page
     * replaces everything.
     */
    public fun updateValue(value: List<R>, append: Boolean, preferCache: Boolean) {
        current.update { old ->
            if (append) {
                if (preferCache) {
                    old + value.map(valuesTransformer)
                } else {
                    value.map(valuesTransformer) + old
                }
            } else {
                value.map(valuesTransformer)
            }
        }
        hasBeenLoaded = true
    }

    /**
     * Returns the list read back after the update, not only the new page.
     */
    public fun updateAndGetValue(value: List<R>, append: Boolean, preferCache: Boolean): List<D> {
        updateValue(value, append, preferCache)
        return current.value
    }

    public abstract val hasNext: Boolean

    public fun observe(): StateFlow<List<D>> = current.asStateFlow()

    public fun replaceFirstValues(value: List<R>, matcher: (prev: D, new: D) -> Boolean) {
        current.update { oldList ->
            val newList = value.map(valuesTransformer)

            // When both lists have items, matcher compares their heads; otherwise they match only
            // when both are empty.
            val shouldAppend = if (oldList.isNotEmpty() && newList.isNotEmpty()) {
                matcher(oldList.first(), newList.first())
            } else {
                oldList.isEmpty() == newList.isEmpty()
            }

            if (shouldAppend) {
                // New items replace the head, the remaining old items are kept after them
                buildList {
                    addAll(newList)
                    // Example: 5 old items and 2 new ones give the 2 new followed by old items 3
                    // to 5.
                    addAll(oldList.drop(newList.size))
                }
            } else {
                // A mismatch discards all old items.
                newList
            }
        }
        hasBeenLoaded = true
    }

}
