/*
 * Builds a BoxWithConstraints content lambda that lays out a horizontally scrolling row of section
 * items. The column width adapts to the available width, the item count and the font scale. The
 * width is computed inside remember and recomputed only when its keys change. It is then handed,
 * together with a lazy list state, to SectionLazyRow, and an optional observer receives scroll
 * position changes.
 */
package io

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import scroll.ScrollPositionObserver

fun adaptiveBreadcrumbContent(
    itemWidth: Dp?,
    spacing: Dp,
    padding: Dp,
    state: SectionItemsState,
    initialIndex: Int,
    initialOffset: Int,
    onScrollPositionChange: ((Int, Int) -> Unit)?,
    userScrollEnabled: Boolean,
    contentPadding: PaddingValues,
    itemContent: @Composable LazyItemScope.(Int) -> Unit,
    footer: @Composable () -> Unit,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val baseWidth = itemWidth ?: if (maxWidth < 400.dp) 120.dp else 140.dp
    val itemCount = state.itemCount
    val fontScale = LocalDensity.current.fontScale

    val width =
        remember(maxWidth - spacing - padding, itemCount, baseWidth, fontScale) {
            val maxItemWidth = 170.dp
            // The remember key uses this same expression, so any change to maxWidth, spacing or
            // padding triggers a new width.
            val usableWidth = maxWidth - spacing - padding
            var columnWidth = baseWidth
            if (fontScale > 1f) {
                // Only a font scale above 1 widens the columns, and a smaller scale keeps the base
                // width.
                columnWidth *= fontScale
            }
            if ((itemCount - 1) * spacing + itemCount * columnWidth > usableWidth) {
                // Worked example: maxWidth 400dp, spacing 8dp, padding 16dp and five items at
                // 140dp give a usable width of 376dp, while the row needs 732dp. visibleItems is
                // 376 / 148 ≈ 2.54 and the fraction is 0.54, so the width becomes 376 / 2.45 − 8 ≈
                // 145.5dp.
                val visibleItems = usableWidth / (columnWidth + spacing)
                val wholeItems = visibleItems.toInt().toFloat()
                val fraction = visibleItems - wholeItems
                // Resize items so that 0.45 of the last visible item shows at the edge
                if (!(fraction > 0.15f && fraction < 0.45f)) {
                    // A fraction at or below 0.15 drops one whole item, so the partly visible item
                    // is never a thin sliver.
                    columnWidth =
                        usableWidth / ((if (fraction > 0.45f) wholeItems else wholeItems - 1f) + 0.45f) - spacing
                }
            } else {
                // When every item fits, the items share the usable width evenly, capped at 170dp.
                columnWidth = (usableWidth / itemCount - spacing).coerceAtMost(maxItemWidth)
            }
            columnWidth
        }

    val scrollState = rememberLazyListState(initialIndex, initialOffset)
    if (onScrollPositionChange != null) {
        // The observer is only created when a callback exists, and it gets the same initial index
        // and offset as the list state.
        ScrollPositionObserver(scrollState, initialIndex, initialOffset, onScrollPositionChange)
    }

    SectionLazyRow(
        state,
        scrollState,
        width,
        spacing,
        padding,
        userScrollEnabled,
        contentPadding,
        itemContent,
        footer,
    )
}
