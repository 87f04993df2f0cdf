/*
 * Copies an order view state with its data holder replaced by SuccessResult(orders), leaving
 * sideEffect and progressDialogVisible unchanged. Both kind branches give that same result, so
 * kind 0 and 1 behave alike.
 */
package app.flow.emit8

import cz.pridador.base.lib.order.complaint.guide.model.order.data.Orders
import app.mvi.SuccessResult

class OrderStateUpdater(private val orders: Orders, private val kind: Int) :
    (MelmeTecOrderViewState) -> MelmeTecOrderViewState {

    override fun invoke(o: MelmeTecOrderViewState): MelmeTecOrderViewState =
        when (kind) {
            0 -> o.copy(state = SuccessResult(orders))
            else -> o.copy(state = SuccessResult(orders))
        }
}
