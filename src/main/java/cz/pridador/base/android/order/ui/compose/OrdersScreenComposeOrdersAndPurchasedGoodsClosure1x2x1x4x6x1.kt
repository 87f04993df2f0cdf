/*
 * Click handler for a purchased-goods entry that forwards the goods' own action to the callback
 * when one is set.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.api.order.api.model.data.OrderListViewData
import cz.pridador.base.utils.action.model.data.AppAction

internal class OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x6x1(
    private val onPurchasedGoodsClick: (AppAction) -> Unit,
    private val item: OrderListViewData,
) : () -> Unit {

    /**
     * A null action skips the call; otherwise run passes the action as the callback's single
     * argument.
     */
    override fun invoke() {
        (item as OrderListViewData.PurchasedGoods)
            .goods.self.action
            ?.run(onPurchasedGoodsClick::invoke)
    }
}
