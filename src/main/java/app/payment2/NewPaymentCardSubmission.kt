/*
 * Holds one card submission: the raw number, the expiry text, the security code, the save flag and
 * a form. SendPaymentCardInteractor casts its input stream to this type and encrypts the number,
 * expiry and code. Equality compares all five fields, and the hash mixes them in the same order
 * with multiplier 31.
 */
package app.payment2

import cz.pridador.base.utils.form.model.data.Form

internal class NewPaymentCardSubmission(
    val cardNumber: String,
    val form: Form,
    val dateExpired: String,
    val securityCode: String,
    val saveCard: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewPaymentCardSubmission) return false

        if (cardNumber != other.cardNumber) return false
        if (dateExpired != other.dateExpired) return false
        if (securityCode != other.securityCode) return false
        if (saveCard != other.saveCard) return false
        if (form != other.form) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardNumber.hashCode()
        result = 31 * result + dateExpired.hashCode()
        result = 31 * result + securityCode.hashCode()
        result = 31 * result + saveCard.hashCode()
        result = 31 * result + form.hashCode()
        return result
    }

    override fun toString(): String {
        return "SendNewPaymentCardRequest(cardNumber=$cardNumber, dateExpired=$dateExpired, " +
            "securityCode=$securityCode, saveCard=$saveCard, form=$form)"
    }
}
