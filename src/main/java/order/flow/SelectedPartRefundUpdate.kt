/*
 * A reducer that swaps the selected part's refund for the given one, copying the part and the
 * order view into a new success result.
 */
package order.flow

import cz.pridador.base.api.order.api.model.data.state.RefundViewData
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import app.mvi.DataHolder
import app.mvi.SuccessResult

internal class SelectedPartRefundUpdate(val refund: RefundViewData.Available) : Function1<OrderDetailViewState, OrderDetailViewState> {
    override fun invoke(state: OrderDetailViewState): OrderDetailViewState {
        // When no order data is held, the state is returned as is. A non-OrderViewData value makes
        // this cast throw.
        val orderView = state.orderViewData.data as OrderViewData? ?: return state
        val part = orderView.selectedPart
        val updatedPart = part.copy(refund = refund)
        val updatedOrderView = orderView.copy(selectedPart = updatedPart)
        return state.copy(orderViewData = SuccessResult(updatedOrderView))
    }
}
