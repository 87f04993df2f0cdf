/*
 * Carries the single order-list setting for hiding cancelled orders, where null means no value was
 * given.
 */
package cz.pridador.base.api.order.api.model.data

data class OrderSettings(
    val hideCancelledOrders: Boolean?
)
