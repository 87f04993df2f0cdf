package app.cart.summary

/**
 * A plain text value of the cart summary, wrapped so that it can be told apart from other values
 * passed through the same flow.
 */
data class SummaryText(
    val text: String,
)
