/*
 * Decodes a delivery option together with its payment choices; an absent id becomes 0 and an
 * absent deliveryPrice becomes null.
 */
package cz.pridador.base.lib.payment.model.fastorder.response

import kotlinx.serialization.Serializable

@Serializable
data class FastOrderDeliveryResponse(
    val id: Int = 0,
    val name: String,
    val img: String?,
    val legend: String?,
    val payments: List<FastOrderPaymentResponse>,
    val deliveryPrice: String? = null
)
