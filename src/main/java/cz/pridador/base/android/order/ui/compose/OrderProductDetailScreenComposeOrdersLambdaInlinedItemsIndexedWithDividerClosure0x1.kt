/*
 * Draws one archived order row in a paged list. The item is cast to Order.Archive and passed with
 * the click handler to ArchiveOrderCard. Drawing a row at or past the last loaded order calls
 * onBottomApproached, and a 16 dp spacer separates rows.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.utils.action.model.data.PaginatedList
import ordercomponents.ArchiveOrderCard

class OrderProductDetailScreenComposeOrdersLambdaInlinedItemsIndexedWithDividerClosure0x1(
    private val index: Int,
    private val item: Any?,
    private val items: List<*>,
    private val onOrderClick: (Order) -> Unit,
    private val orders: PaginatedList<*>,
    private val onBottomApproached: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Throws ClassCastException if an item is not an Order.Archive.
        ArchiveOrderCard(item as Order.Archive, onOrderClick)
        // Request the next page once the last loaded order is shown
        if (index >= orders.values.lastIndex) {
            // This runs on each composition of such a row, so one page may trigger it more than
            // once. With 20 loaded values, index 19 calls it.
            onBottomApproached()
        }
        // The spacer check uses items, while the paging check above uses orders.values.
        if (index < items.lastIndex) {
            Spacer(Modifier.height(16.dp))
        }
    }
}
