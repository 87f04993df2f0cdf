/*
 * Selector that reads only the progressDialogVisible value from the order detail state, typed
 * Any?.
 */
package cz.pridador.base.android.order.ui.compose

import order.flow.OrderDetailViewState

internal class OrderDetailScreenComposeOrderDetailLambdaInlinedSliceAsStateClosure1x3x1 : (OrderDetailViewState) -> Any? {

    override fun invoke(state: OrderDetailViewState) = state.progressDialogVisible
}
