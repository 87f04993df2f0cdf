/*
 * Builds a BoxWithConstraints content lambda that shows section items in a padded row with even
 * spacing and equal widths. The item width comes from the constraints and columnCount. Every
 * click, expand and collapse callback is passed unchanged to each LoadingItemSection.
 */
package io

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import placeholder.loadingItems

/**
 * Item width example: maxWidth 360dp, padding 16dp, spacing 8dp and three columns give (360 − 32 −
 * 16) / 3 = 104dp per item.
 */
fun constrainedSectionContent(
    columnCount: Int,
    padding: Dp,
    spacing: Dp,
    items: List<SectionItem>?,
    onPrimaryClick: (SectionItem) -> Unit,
    onSecondaryClick: (SectionItem) -> Boolean,
    isFavorite: Boolean,
    productImageUrl: String,
    onIconClick: (SectionItem) -> Unit,
    expandVertical: (SectionItem) -> Unit,
    onCollapseClick: (SectionItem) -> Unit,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    // Width of one item so that columnCount items fill the padded row
    val itemWidth =
        remember(maxWidth, columnCount) {
            (maxWidth - padding * 2 - spacing * (columnCount - 1)) / columnCount
        }
    Row(
        modifier = Modifier.padding(horizontal = padding),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // A null items list falls back to loadingItems(null), so placeholder items render before
        // any data arrives.
        SectionRow(items ?: loadingItems(null), false) { item ->
            LoadingItemSection(
                item = item,
                itemWidth = itemWidth,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
                isFavorite = isFavorite,
                productImageUrl = productImageUrl,
                onIconClick = onIconClick,
                onExpand = expandVertical,
                onCollapse = onCollapseClick,
            )
        }
    }
}
