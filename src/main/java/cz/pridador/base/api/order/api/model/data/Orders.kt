/*
 * Domain model for the four order-section actions; the secondary constructor builds it from the
 * response model by converting each response field with toAppAction.
 */
package cz.pridador.base.api.order.api.model.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.response.orders.Orders as OrdersResponse
import cz.pridador.base.utils.action.model.data.AppAction

class Orders(
    val activeOrders: AppAction,
    val archiveOrders: AppAction,
    val checkoutOverview: AppAction,
    val orderSearch: AppAction
) {
    /**
     * Maps fields one to one; unlike Reservation, no field here is optional.
     */
    constructor(ordersResponse: OrdersResponse) : this(
        activeOrders = ordersResponse.activeOrders.toAppAction(),
        archiveOrders = ordersResponse.archiveOrders.toAppAction(),
        checkoutOverview = ordersResponse.checkoutOverview.toAppAction(),
        orderSearch = ordersResponse.orderSearch.toAppAction()
    )
}
