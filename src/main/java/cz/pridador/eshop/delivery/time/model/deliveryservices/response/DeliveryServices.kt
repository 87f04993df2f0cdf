/*
 * Serializable response with the list of delivery services and optional service information text
 * and link.
 */
package cz.pridador.eshop.delivery.time.model.deliveryservices.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryServices(
    val deliveryServices: List<DeliveryService>,
    val informationAboutServiceText: String?,
    val informationAboutServiceUrl: String?,
)
