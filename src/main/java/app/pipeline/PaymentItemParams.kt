/*
 * Wraps the payment item that PaymentEffectSuspendLambda looks up by id.
 */
package app.pipeline

import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentItem

data class PaymentItemParams(
    val paymentItem: PaymentItem
) {
    override fun toString(): String = "Params(paymentItem=$paymentItem)"
}
