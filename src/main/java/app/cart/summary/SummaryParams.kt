package app.cart.summary

/**
 * Parameters the cart summary is started with, carrying the id of the delivery address selected
 * before the summary opened (null when none was chosen).
 */
data class SummaryParams(
    val id: Int?,
)
