/*
 * Keeps a lazy list's current index away from the visible edges by jumping the list when that
 * index comes near the first or last visible item.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal suspend fun EdgeScrollCoroutine(
    firstVisibleIndex: Int?,
    lastVisibleIndex: Int?,
    scrollState: LazyListState,
    currentIndex: Int,
    totalItems: Int,
    density: Density,
    itemWidth: Float,
    gap: Float,
    margins: Int,
    marginsMini: Int
) {
    // Without visible-item info, the list jumps straight to currentIndex at offset 0.
    if (firstVisibleIndex == null || lastVisibleIndex == null) {
        scrollState.scrollToItem(currentIndex, 0)
    } else {
        if (currentIndex > lastVisibleIndex - 2 && lastVisibleIndex < totalItems - 1) {
            with(density) {
                // With itemWidth 40, gap 8 and margins 2, the offset is -96 dp converted to
                // pixels.
                val diff = -((itemWidth + gap) * margins).dp.roundToPx()
                scrollState.scrollToItem(currentIndex, diff)
            }
        } else if (currentIndex < firstVisibleIndex + 2 && firstVisibleIndex > 0) {
            with(density) {
                val diff = -((itemWidth + gap) * marginsMini).dp.roundToPx()
                scrollState.scrollToItem(currentIndex, diff)
            }
        }
    }
}
