/*
 * Re-emits every orders state it receives and, on a successful load, checks whether any active
 * order is in a checkout state. When one is, it passes the view model's cancelledOrdersState to k.
 * Error and non-success states are only forwarded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.commodity.manuals

import app.flow3.k
import cz.pridador.base.api.order.api.model.data.active.ActiveOrders
import cz.pridador.base.api.order.api.model.data.state.OrderState
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

class ActiveOrdersCheckoutCollector(
    private val repository: OrdersViewModel,
) {
    suspend fun collect(
        collector: FlowCollector<ResourceState<ActiveOrders>>,
        value: ResourceState<ActiveOrders>,
    ) {

        // Emitting before the success check means downstream collectors see every state, including
        // loading and error, whatever the checkout check finds.
        collector.emit(value)
        if (value !is ResourceState.Success) return

        if (value.data.orders.any { it.stateDetail is OrderState.CheckoutState }) {
            k(repository.cancelledOrdersState)
        }
    }
}
