/*
 * Maps the active-orders API response into a domain model. Its order groups are flattened into one
 * list, and the optional parts are converted only when present; otherwise they stay null.
 */
package cz.pridador.base.api.order.api.model.data.active

import cz.pridador.base.api.order.api.model.data.Announcement
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.order.api.model.data.SlowApology
import cz.pridador.base.api.order.api.model.response.orders.ActiveOrders as ActiveOrdersResponse

data class ActiveOrders(
    val orders: List<Order.Active>,
    val emptyData: UserActiveOrdersEmpty?,
    val announcements: List<Announcement>?,
    val slowApology: SlowApology?
) {
    constructor(activeOrders: ActiveOrdersResponse) : this(
        orders = activeOrders.groups
            .flatMap { orderGroup ->
                orderGroup.orders
                    .flatMap { Order.invoke(it) }
            },
        emptyData = activeOrders.emptyInfo
            ?.let { UserActiveOrdersEmpty(it) },
        announcements = activeOrders.announcements
            ?.map { Announcement(it) },
        slowApology = activeOrders.slowApology
            ?.let { SlowApology(it) }
    )
}
