package app.payment.afterorder

/**
 * Name and text of the info the user opened on the after-order payment screen, taken one to one
 * from AfterOrderPaymentIntent.OnInfoClicked.
 */
data class InfoContent(
    val name: String,
    val text: String,
)
