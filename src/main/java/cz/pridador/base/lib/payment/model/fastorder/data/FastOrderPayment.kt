/*
 * Describes one payment option offered in a fast order.
 */
package cz.pridador.base.lib.payment.model.fastorder.data

/**
 * Only the id and the three flags are required, and the text fields may be null.
 */
data class FastOrderPayment(
    val id: Int,
    val name: String?,
    val img: String?,
    val legend: String?,
    val addressRequired: Boolean,
    val paymentPrice: String?,
    val isCardPayment: Boolean,
    val platformPayment: Boolean,
)
