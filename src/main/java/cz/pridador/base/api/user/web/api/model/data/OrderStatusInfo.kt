/*
 * Holds a user's order counts split into active, waiting, overdue and inactive.
 */
package cz.pridador.base.api.user.web.api.model.data

import cz.pridador.base.api.user.web.api.model.response.OrderStatusInfo as ApiOrderStatusInfo

data class OrderStatusInfo(
    val activeOrdersCount: Int,
    val waitingOrdersCount: Int,
    val overdueOrdersCount: Int,
    val inactiveOrdersCount: Int,
) {

    /**
     * Copies each field with no checks, so negative or inconsistent counts from the response pass
     * through unchanged.
     */
    constructor(
        response: ApiOrderStatusInfo,
    ) : this(
        activeOrdersCount = response.activeOrdersCount,
        waitingOrdersCount = response.waitingOrdersCount,
        overdueOrdersCount = response.overdueOrdersCount,
        inactiveOrdersCount = response.inactiveOrdersCount,
    )
}
