/*
 * Carries a payment card form together with a newly entered expiry date, so the form validator
 * rechecks only that field and compares it with the form's earlier expiry state.
 */
package app.payment2

import cz.pridador.base.lib.paymentcard.model.data.PaymentCardForm

internal class CardExpirationState(val cardForm: PaymentCardForm, val newDate: String) : CardStateMarker() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardExpirationState) return false

        if (cardForm != other.cardForm) return false
        if (newDate != other.newDate) return false

        return true
    }

    /**
     * Mixes the form and date hashes with multiplier 31, matching the two fields equals compares.
     */
    override fun hashCode(): Int {
        var result = cardForm.hashCode()
        result = 31 * result + newDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExpiryDateToValidate(cardForm=$cardForm, newDate=$newDate)"
    }
}
