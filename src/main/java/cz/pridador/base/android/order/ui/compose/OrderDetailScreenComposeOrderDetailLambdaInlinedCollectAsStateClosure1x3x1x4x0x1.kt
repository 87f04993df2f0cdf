/*
 * Selector that returns the detail state's whole orderViewData wrapper, typed Any? rather than
 * unwrapped.
 */
package cz.pridador.base.android.order.ui.compose

import order.flow.OrderDetailViewState

internal class OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x3x1x4x0x1 : (OrderDetailViewState) -> Any? {

    override fun invoke(state: OrderDetailViewState) = state.orderViewData
}
