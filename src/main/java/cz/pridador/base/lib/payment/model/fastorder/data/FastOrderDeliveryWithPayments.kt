/*
 * Pairs a delivery with the payments offered for it; the id defaults to 0 and the price to null.
 */
package cz.pridador.base.lib.payment.model.fastorder.data

data class FastOrderDeliveryWithPayments (
	val id: Int = 0,
	val name: String,
	val img: String?,
	val legend: String?,
	val payments: List<FastOrderPayment>,
	val deliveryPrice: String? = null,
)
