package app.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

/**
 * [EdgeScrollCoroutine] as a block that can be launched in a scope (AnimationCoroutine launches it
 * with the values it captured); the arguments are passed through unchanged.
 */
internal fun edgeScrollBlock(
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
): suspend CoroutineScope.() -> Unit = {
    EdgeScrollCoroutine(
        firstVisibleIndex, lastVisibleIndex, scrollState, currentIndex, totalItems,
        density, itemWidth, gap, margins, marginsMini
    )
}
