/*
 * CategoryTile draws one category as a fixed-height ActionButton whose click passes its item,
 * which may be null, back to the caller. categoriesGrid cuts a category list into pairs and lays
 * each pair out as a grid row of two equal-width tiles. For example, five categories give the rows
 * (a,b), (c,d) and (e,null), with keys prefix0, prefix1 and prefix2.
 */
package io

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.ActionButton
import components.ButtonAction
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import app.theme.style.LocalColorTheme

/**
 * Renders one category tile; guide and boost categories get their own background colour.
 */
@Composable
fun CategoryTile(
    modifier: Modifier = Modifier,
    item: CategoryItem?,
    tileSize: Dp = 52.dp,
    maxLines: Int = 2,
    onClick: (CategoryItem?) -> Unit,
) {
    // The remembered lambda keeps the same instance across recompositions until item or onClick
    // changes.
    val onTileClick = remember(item, onClick) { { onClick(item) } }
    // A null item, or any other category type, leaves buttonColor null, and that null is passed on
    // to ActionButton.
    val buttonColor: Color? = when (item?.categoryType) {
        CategoryItem.CategoryType.Guide -> LocalColorTheme.current.orange100
        CategoryItem.CategoryType.Boost -> LocalColorTheme.current.red100
        else -> null
    }
    ActionButton(
        modifier.height(tileSize),
        ButtonAction(onTileClick),
        buttonColor,
        "CategoryTile",
    ) {
        // The content gets the same nullable item, so placeholder tiles render here too.
        CategoryTileContent(item = item)
    }
}


/**
 * Adds the categories to the grid as rows of two tiles.
 */
fun LazyGridScope.categoriesGrid(
    categories: List<CategoryItem?>,
    spacing: Dp,
    categoryClick: (CategoryItem?) -> Unit,
    keyPrefix: String,
) {
    // getOrNull(1) fills the missing second slot with null when the list has an odd length.
    val rows = categories.chunked(2).map { Pair(it.getOrNull(0), it.getOrNull(1)) }
    // Keys depend only on the row index, so they are unique within one call; the prefix keeps them
    // apart from other sections in the same grid.
    itemsIndexed(
        rows,
        key = { index, _ -> "$keyPrefix$index" },
    ) { _, row ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = spacing),
        ) {
            // With weight 1f on both tiles, each takes half of the row width that is left after
            // spacing, even when the other tile's item is null.
            CategoryTile(
                modifier = Modifier.weight(1f),
                item = row.first,
                onClick = categoryClick,
            )
            CategoryTile(
                modifier = Modifier.weight(1f),
                item = row.second,
                onClick = categoryClick,
            )
        }
    }
}
