package io

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import cz.pridador.base.api.catalog.api.model.data.ProductEntity

/**
 * Content of the first item of the carousel, laid out by [FirstItemLayout] with [containerPadding] at the end.
 * The snap width is handed to [itemContent] only while [itemCount] is positive.
 */
internal fun firstItemContent(
    containerPadding: Dp,
    itemCount: IntState,
    itemContent: @Composable (ProductEntity, Dp, Dp?, Dp) -> Unit,
    product: ProductEntity,
    itemSpacing: Dp,
    snapItemWidth: State<Dp>,
): @Composable LazyItemScope.() -> Unit = {
    FirstItemLayout(itemCount, Modifier.padding(end = containerPadding)) {
        // The third argument is null while there are no items, so the content never sizes itself
        // from a snap width that has not been measured.
        itemContent(
            product,
            itemSpacing,
            if (itemCount.intValue > 0) snapItemWidth.value else null,
            containerPadding,
        )
    }
}
