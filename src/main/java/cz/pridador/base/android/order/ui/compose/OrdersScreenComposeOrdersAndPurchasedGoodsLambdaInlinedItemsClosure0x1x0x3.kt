/*
 * Resolves the content type for the entry at a given index by applying the content-type function
 * to that item.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.api.order.api.model.data.OrderListViewData

class OrdersScreenComposeOrdersAndPurchasedGoodsLambdaInlinedItemsClosure0x1x0x3(
    private val contentType: (OrderListViewData) -> Any?,
    private val items: List<OrderListViewData>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
