package cz.pridador.base.utils.action.model.data

/**
 * One loaded run of a paged list: the [values] loaded so far and whether the server has a next
 * page. [valueTriggerPreload] is the value that, once shown, starts loading the next page; it
 * stands [preloadOffset] places before the end (the first value when the list is shorter).
 */
data class PaginatedList<out T>(
    val values: List<T>,
    val hasNext: Boolean,
    val preloadOffset: Int = DEFAULT_PRELOAD_OFFSET,
) {

    val valueTriggerPreload: T?
        get() = values.getOrNull((values.size - preloadOffset).coerceAtLeast(0))

    companion object {
        const val DEFAULT_PRELOAD_OFFSET: Int = 5
    }
}
