/*
 * Serializable form of the four order counts, which the data-layer class copies.
 */
package cz.pridador.base.api.order.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class OrderStatusInfo(val activeOrdersCount: Int, val waitingOrdersCount: Int, val overdueOrdersCount: Int, val inactiveOrdersCount: Int)
