/*
 * One fast-order delivery option; its price, image URL and info text may be null.
 */
package cz.pridador.base.lib.payment.model.fastorder.data

data class FastOrderDelivery(
    val id: Int,
    val name: String,
    val price: String?,
    val imgUrl: String?,
    val selected: Boolean,
    val infoText: String?,
    val allPaymentsRequireAddress: Boolean,
)
