/*
 * Carries a payment card form together with a newly entered security code, so the form validator
 * rechecks that code against the card number already held in the form.
 */
package app.payment2

import cz.pridador.base.lib.paymentcard.model.data.PaymentCardForm

internal class CardSecurityState(val cardForm: PaymentCardForm, val newCode: String) : CardStateMarker() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardSecurityState) return false

        if (cardForm != other.cardForm) return false
        if (newCode != other.newCode) return false

        return true
    }

    /**
     * Mixes the form and code hashes with multiplier 31, matching the two fields equals compares.
     */
    override fun hashCode(): Int {
        var result = cardForm.hashCode()
        result = 31 * result + newCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "SecurityCodeToValidate(cardForm=$cardForm, newCode=$newCode)"
    }
}
