/*
 * Carries a payment card form together with a newly entered card number, so the form validator
 * rechecks the number and card type and compares it with the form's earlier number.
 */
package app.payment2

import cz.pridador.base.lib.paymentcard.model.data.PaymentCardForm

internal class CardNumberState(val cardForm: PaymentCardForm, val newNumber: String) : CardStateMarker() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardNumberState) return false

        if (cardForm != other.cardForm) return false
        if (newNumber != other.newNumber) return false

        return true
    }

    /**
     * Mixes the form and number hashes with multiplier 31, matching the two fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = cardForm.hashCode()
        result = 31 * result + newNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardNumberToValidate(cardForm=$cardForm, newNumber=$newNumber)"
    }
}
