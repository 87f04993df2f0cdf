/*
 * Picks out the slice property of an OrderProductDetailState, widened to Any? for the caller.
 */
package cz.pridador.base.android.order.ui.compose

import app.viewmodel.effects2.OrderProductDetailState

class OrderProductDetailScreenComposeOrderProductDetailLambdaInlinedSliceAsStateClosure3x1 :
    (OrderProductDetailState) -> Any? {
    override fun invoke(p1: OrderProductDetailState): Any? = p1.slice
}
