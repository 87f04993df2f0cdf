/*
 * One delivery service option as decoded from the server, including a disabled flag with an
 * optional explanatory message.
 */
package cz.pridador.base.lib.delivery.time.model.deliveryservices.response

import kotlinx.serialization.Serializable

/**
 * No property has a default value, and only disabledMessage accepts null.
 */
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
