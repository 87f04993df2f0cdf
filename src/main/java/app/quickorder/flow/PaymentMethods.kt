/*
 * Picker content holding payment methods; getScope returns CheckoutTexts.choosePayment.
 */
package app.quickorder.flow

import app.checkout3.CheckoutTexts
import app.mvi.DataHolder
import app.resource.AllOptionsLabel

data class PaymentMethods(
    val paymentMethods: DataHolder<*>
) : ScopeProvider() {
    override fun getScope(): AllOptionsLabel {
        return CheckoutTexts.choosePayment
    }
}
