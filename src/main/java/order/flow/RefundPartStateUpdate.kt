/*
 * A reducer that stores the given refund on the selected order part. It rebuilds the order view
 * data through copies and saves it as a success result.
 */
package order.flow

import cz.pridador.base.api.order.api.model.data.state.RefundViewData
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import app.mvi.DataHolder
import app.mvi.SuccessResult

internal class RefundPartStateUpdate(val refund: RefundViewData.Available) : Function1<OrderDetailViewState, OrderDetailViewState> {
    override fun invoke(state: OrderDetailViewState): OrderDetailViewState {
        // Null data returns the state unchanged. Non-null data of another type throws
        // ClassCastException.
        val orderView = state.orderViewData.data as OrderViewData? ?: return state
        val part = orderView.selectedPart
        val updatedPart = part.copy(refund = refund)
        val updatedOrderView = orderView.copy(selectedPart = updatedPart)
        return state.copy(orderViewData = SuccessResult(updatedOrderView))
    }
}
