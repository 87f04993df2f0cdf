/*
 * Serializable parameters pairing the order input with optional payment-failure details, which
 * default to null when absent.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import kotlinx.serialization.Serializable

@Serializable
data class OrderParams(
    val input: OrderArgs,
    val paymentFailedParams: PaymentFailedParams? = null,
) {
    companion object {
        const val TAG = "OrderParams"
    }
}
