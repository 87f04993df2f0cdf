/*
 * Maps an OrderProductDetailState to a Pair of its first and second values, typed as Any?.
 */
package cz.pridador.base.android.order.ui.compose

import app.viewmodel.effects2.OrderProductDetailState

class OrderProductDetailScreenComposeOrderProductDetailLambdaInlinedCollectAsStateClosure3x1x1 :
    (OrderProductDetailState) -> Pair<Any?, Any?> {
    override fun invoke(p1: OrderProductDetailState) = p1.run { Pair(first, second) }
}
