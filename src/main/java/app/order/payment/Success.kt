/*
 * Payment effect for a loaded order with a confirmation flag.
 */
package app.order.payment

import cz.pridador.base.api.order.api.model.data.OrderId

internal data class Success(
    val orderId: OrderId,
    val showConfirmation: Boolean,
) : PaymentEffect
