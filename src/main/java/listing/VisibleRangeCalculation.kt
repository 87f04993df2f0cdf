package listing

import androidx.compose.foundation.lazy.LazyListState

/**
 * Calculations over the items of a lazy list, for derivedStateOf; [kind] picks one. Kind 10: the
 * indexes of the first and the last visible item, (0, 0) while none is laid out.
 */
class VisibleRangeCalculation(
    private val listState: LazyListState,
    private val kind: Int,
) : () -> Pair<Int, Int> {

    override fun invoke(): Pair<Int, Int> = when (kind) {
        10 -> {
            val visible = listState.layoutInfo.visibleItemsInfo
            Pair(visible.firstOrNull()?.index ?: 0, visible.lastOrNull()?.index ?: 0)
        }
        else -> throw IllegalArgumentException("Unknown list calculation $kind")
    }
}
