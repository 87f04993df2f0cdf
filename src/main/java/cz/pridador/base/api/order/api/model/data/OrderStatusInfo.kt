/*
 * App-side order counts, copied one to one from the serialized response class of the same name.
 */
package cz.pridador.base.api.order.api.model.data

data class OrderStatusInfo(
    val activeOrdersCount: Int,
    val waitingOrdersCount: Int,
    val overdueOrdersCount: Int,
    val inactiveOrdersCount: Int
) {
    /**
     * The response type is fully qualified because both classes share the simple name.
     */
    constructor(response: cz.pridador.base.api.order.api.model.response.OrderStatusInfo) : this(
        response.activeOrdersCount,
        response.waitingOrdersCount,
        response.overdueOrdersCount,
        response.inactiveOrdersCount
    )
}
