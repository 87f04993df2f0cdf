/*
 * Serializable delivery option whose four fields are all non-null, with the price held as a
 * string.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryOption(
    val deliveryId: Int,
    val name: String,
    val note: String,
    val price: String
)
