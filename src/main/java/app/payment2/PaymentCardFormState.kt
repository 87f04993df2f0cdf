/*
 * Requests validation of every field of the given form, which the form validator answers with
 * three emissions. Equality and the hash rest on the form alone.
 */
package app.payment2

import cz.pridador.base.lib.paymentcard.model.data.PaymentCardForm

internal class PaymentCardFormState(val cardForm: PaymentCardForm) : CardStateMarker() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCardFormState) return false

        if (cardForm != other.cardForm) return false

        return true
    }

    override fun hashCode(): Int {
        return cardForm.hashCode()
    }

    override fun toString(): String {
        return "AllFieldsToValidate(cardForm=$cardForm)"
    }
}
