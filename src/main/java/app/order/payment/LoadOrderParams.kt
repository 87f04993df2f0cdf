/*
 * Request that PaymentFlowFactory expands into order changes for the given order arguments.
 */
package app.order.payment

import cz.pridador.base.api.order.api.model.data.OrderArgs
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams

internal data class LoadOrderParams(
    val orderArgs: OrderArgs,
    val isFirstOrderLoad: Boolean,
    val paymentFailedParams: PaymentFailedParams?,
)
