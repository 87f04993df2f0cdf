/*
 * Holds the amount to pay and the amount already paid, as display strings.
 */
package cz.pridador.base.api.order.api.model.data.state

data class DelayedPaymentFormatted(
    val priceToPay: String = "",
    val pricePaid: String = ""
)
