/*
 * Holds a payment id and a card-picking flag; toString prints them under the name Params.
 */
package app.delivery.payment2

internal data class PaymentParams(
    val paymentId: Int?,
    val shouldAlwaysPickPaymentCard: Boolean,
) {
    override fun toString(): String =
        "Params(paymentId=$paymentId, shouldAlwaysPickPaymentCard=$shouldAlwaysPickPaymentCard)"
}
