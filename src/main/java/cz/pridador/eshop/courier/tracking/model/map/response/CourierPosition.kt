/*
 * Holds one serializable courier location report: required courier coordinates plus optional order
 * details and delivery address.
 */
package cz.pridador.eshop.courier.tracking.model.map.response

import kotlinx.serialization.Serializable

@Serializable
data class CourierPosition(
    val orderId: String?,
    val estimatedArrival: String?,
    val eventCreated: String?,
    val latitude: Double,
    val longitude: Double,
    val deliveryAddress: Address?
) {

    /**
     * Unlike the courier's position, address coordinates may be null, while city, street and post
     * code are required.
     */
    @Serializable
    data class Address(
        val city: String,
        val street: String,
        val postCode: String,
        val latitude: Double?,
        val longitude: Double?
    )
}
