/*
 * Describes one delivery service in its serialized form. kotlinx.serialization decodes it, and the
 * model DeliveryService copies its fields.
 */
package cz.pridador.eshop.delivery.time.model.deliveryservices.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryService(
    val serviceId: Int,
    val deliveryId: Int,
    val description: String,
    val disabledMessage: String?,
    val imgUrl: String,
    val isDisabled: Boolean,
    val name: String,
    val price: String

)
