/*
 * Composable row content for a lazy list that draws one order item's picture, loaded by Coil from
 * the item's image URL.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.api.order.api.model.data.OrderItem
import coil.compose.rememberImagePainter

internal class OrderDetailScreenComposeSplitOrderLambdaInlinedItemsDefaultClosure0x0x1x0x3(
    private val items: List<OrderItem>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be below items.size, or this lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // Each picture is drawn at a fixed 24 dp, and the item name serves as its accessibility
        // description for screen readers.
        Image(
            painter = rememberImagePainter(item.imgUrl),
            contentDescription = item.name,
            modifier = Modifier.size(24.dp),
        )
    }
}
