/*
 * Immutable value carrying an expanded flag, title, text and optional image URL.
 */
package app.payment.flow

data class PaymentInfo(
    val expanded: Boolean,
    val title: String,
    val text: String,
    val imgUrl: String?
)
