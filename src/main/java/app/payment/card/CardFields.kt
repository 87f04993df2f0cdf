package app.payment.card

/**
 * Card fields as read from a card form or scan; each field may be missing (null). Month and year are
 * kept as text.
 */
data class CardFields(
    val number: String?,
    val month: String?,
    val year: String?,
    val cvc: String?,
)
