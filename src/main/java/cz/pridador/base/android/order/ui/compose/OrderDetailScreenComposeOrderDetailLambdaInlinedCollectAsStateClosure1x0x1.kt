package cz.pridador.base.android.order.ui.compose

import order.flow.OrderDetailViewState

/**
 * Null when there is no order data yet, so callers must handle a missing title.
 */
internal class OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x0x1 : (OrderDetailViewState) -> String? {

    override fun invoke(state: OrderDetailViewState) = state.orderViewData.value?.title
}
