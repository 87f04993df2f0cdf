/*
 * Models a serializable, closed set of cost-estimation reasons: paying an existing order's
 * invoice, or paying a cart with its delivery-payment price.
 */
package cz.pridador.base.paymentcard.common.model.data

import kotlinx.serialization.Serializable

@Serializable
sealed class CostEstimationReason {

    @Serializable
    data class AfterOrderPayment(
        val orderId: String,
        val invoiceId: String,
        val paymentId: Int,
    ) : CostEstimationReason()

    @Serializable
    data class CartPayment(
        val deliveryPaymentPrice: Float,
    ) : CostEstimationReason()

    companion object {
        const val TAG = "CostEstimationReason"
    }
}
