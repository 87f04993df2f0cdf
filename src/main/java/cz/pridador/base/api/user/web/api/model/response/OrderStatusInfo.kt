/*
 * Serializable response holding counts of active, waiting, overdue and inactive orders.
 */
package cz.pridador.base.api.user.web.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class OrderStatusInfo(
    val activeOrdersCount: Int,
    val waitingOrdersCount: Int,
    val overdueOrdersCount: Int,
    val inactiveOrdersCount: Int,
)
