/*
 * Click handler for an empty-active-orders list entry that hands that entry's action to the action
 * callback.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.api.order.api.model.data.OrderListViewData
import cz.pridador.base.utils.action.model.data.AppAction

internal class OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x1x1(
    private val onActionClick: (AppAction) -> Unit,
    private val item: OrderListViewData,
) : () -> Unit {

    override fun invoke() {
        // The cast throws ClassCastException if the item is any other kind of list entry.
        onActionClick((item as OrderListViewData.EmptyActiveOrders).action)
    }
}
