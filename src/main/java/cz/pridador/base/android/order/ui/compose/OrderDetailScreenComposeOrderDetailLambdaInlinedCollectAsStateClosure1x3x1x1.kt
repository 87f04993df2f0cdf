/*
 * Selector that reads only the showingConfirmation value from the order detail state, typed Any?.
 */
package cz.pridador.base.android.order.ui.compose

import order.flow.OrderDetailViewState

internal class OrderDetailScreenComposeOrderDetailLambdaInlinedCollectAsStateClosure1x3x1x1 : (OrderDetailViewState) -> Any? {

    override fun invoke(state: OrderDetailViewState) = state.showingConfirmation
}
