/*
 * Selector that returns the detail state's order view data as OrderViewData, or null when
 * dataOrNull returns null.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.lib.order.model.data.order.OrderViewData
import order.flow.OrderDetailViewState

internal class OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x1x1 : (OrderDetailViewState) -> OrderViewData? {

    override fun invoke(state: OrderDetailViewState): OrderViewData? = state.orderViewData.dataOrNull() as OrderViewData?
}
