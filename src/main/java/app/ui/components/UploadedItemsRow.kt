package app.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

/**
 * Adds a start item, one item per entry with a divider between neighbours, and an end item to a
 * lazy list. Three entries yield seven items; an empty list yields two.
 */
fun LazyListScope.UploadedItemsRow(
    items: List<BaseParcelableState>,
    itemWidth: Float,
    enabled: Boolean,
    modifier: Modifier
) {
    item {
        UploadedItemsStart(itemWidth, enabled)
    }
    items.forEachIndexed { index, entry ->
        item {
            UploadedItem(entry, modifier, enabled)
        }
        if (index < items.lastIndex)
            item {
                UploadedItemsDivider(enabled)
            }
    }
    item {
        UploadedItemsEnd(enabled)
    }
}
