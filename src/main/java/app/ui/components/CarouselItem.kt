/*
 * Builds the lazy-list content for one indicator pill in a row of page indicators. Each pill's
 * alpha depends on how near its index is to the bounds given by minWidthPx and maxWidthPx. Its
 * width depends on the selected index. The pill is drawn through a GradientDrawCache, which hands
 * the actual painting to OnDrawBehindBackground.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import cz.pridador.base.style.res.model.data.ColorBaseTheme

fun carouselItem(
    minWidthPx: Int?,
    maxWidthPx: Int?,
    itemCount: Int,
    selectedIndex: Int,
    startPadding: Dp,
    endPadding: Dp,
    spacing: Float,
    offset: Dp,
    itemSpacing: Dp,
    progress: MutableIntState?,
    colorTheme: ColorBaseTheme,
    pagerState: PagerState,
    cornerRadius: Dp,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    // with many items, the ones at the edges of the visible range are faded out
    val weightModifier =
        if (minWidthPx != null && maxWidthPx != null && itemCount > 8) {
            // Example with itemCount 10 (lastIndex 9), maxWidthPx 6 and minWidthPx 3. Index 6 gets
            // 0.4 and index 5 gets 0.75. Index 3 gets 0.4 and index 4 gets 0.75. All other indices
            // get 1.
            val lastIndex = itemCount - 1
            when {
                maxWidthPx < lastIndex && index == maxWidthPx -> 0.4f
                maxWidthPx < lastIndex && index == maxWidthPx - 1 -> 0.75f
                minWidthPx > 1 && index == minWidthPx -> 0.4f
                // When minWidthPx is 1, no earlier case matches, so index 1 gets 0.75 from the
                // last clause.
                minWidthPx > 1 && index == minWidthPx + 1 ||
                    maxWidthPx < lastIndex && index == maxWidthPx ||
                    minWidthPx > 0 && index == minWidthPx -> 0.75f
                else -> 1f
            }
        } else {
            1f
        }
    val finalOffset =
        if (selectedIndex == index) {
            // The selected pill's width is startPadding minus endPadding. The pill right after it,
            // and index 0 when spacing exceeds itemCount minus 1, get offset plus endPadding. All
            // others get offset.
            startPadding - endPadding
        } else if (index - 1 == selectedIndex || index == 0 && spacing > itemCount - 1) {
            offset + endPadding
        } else {
            offset
        }
    val drawCache = remember(progress, finalOffset, cornerRadius, colorTheme, index, pagerState) {
        // The cache is rebuilt only when a key changes.
        GradientDrawCache(progress, finalOffset, cornerRadius, colorTheme, index, pagerState)
    }
    Box(
        Modifier
            .width(finalOffset)
            .height(itemSpacing)
            .graphicsLayer { alpha = weightModifier }
            .drawWithCache(drawCache)
    )
}
