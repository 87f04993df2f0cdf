package collection

/**
 * A list that keeps at most [maxSize] entries: adding to a full list drops the oldest entry, so
 * the list always holds the latest ones, oldest first. Used for the lifecycle logs that are
 * attached to crash reports.
 */
class BoundedList<T>(private val maxSize: Int) {

    /** The entries, oldest first; callers may reorder them in place. */
    val items: MutableList<T> = ArrayList()

    fun add(item: T) {
        items.add(item)
        while (items.size > maxSize) {
            items.removeAt(0)
        }
    }

    /** A snapshot of the entries, oldest first. */
    fun toList(): List<T> = items.toList()
}
