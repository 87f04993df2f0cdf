/*
 * Groups the state shown on a set of buttons: a price string, disabled and pending flags, a
 * fast-checkout variant, and two localized labels.
 */
package cz.pridador.base.cart.content.model.data

import app.resource.LocalizedText

data class CardContentButtonsInfo(
    val priceToPay: String,
    val isDisabled: Boolean,
    val actionPending: Boolean,
    val fastCheckoutVariant: FastCheckoutVariant,
    val fastCheckoutText: LocalizedText,
    val continueToDeliveryPaymentText: LocalizedText
) {

    /**
     * Builds the same text a data class would generate by default, listing every property in
     * declaration order.
     */
    override fun toString(): String {
        return "CardContentButtonsInfo(priceToPay=" + priceToPay + ", isDisabled=" + isDisabled + ", actionPending=" + actionPending + ", fastCheckoutVariant=" + fastCheckoutVariant + ", fastCheckoutText=" + fastCheckoutText + ", continueToDeliveryPaymentText=" + continueToDeliveryPaymentText + ')'
    }
}
