/*
 * Groups active orders with their announcements, which may be null rather than an empty list.
 */
package cz.pridador.base.api.order.api.model.data.active

import cz.pridador.base.api.order.api.model.data.Announcement
import cz.pridador.base.api.order.api.model.data.OrderViewData

data class ActiveOrdersItems(
    val orders: List<OrderViewData.Active>,
    val announcements: List<Announcement>?,
)
