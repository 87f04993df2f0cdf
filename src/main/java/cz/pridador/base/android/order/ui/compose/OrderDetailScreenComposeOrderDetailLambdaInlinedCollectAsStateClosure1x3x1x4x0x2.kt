/*
 * Selector that reads only the splitOrdersHeader value from the order detail state, typed Any?.
 */
package cz.pridador.base.android.order.ui.compose

import order.flow.OrderDetailViewState

internal class OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x3x1x4x0x2 : (OrderDetailViewState) -> Any? {

    override fun invoke(state: OrderDetailViewState) = state.splitOrdersHeader
}
