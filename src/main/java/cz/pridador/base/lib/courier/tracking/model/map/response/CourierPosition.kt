/*
 * Serializable courier location report with required coordinates, nullable order and timing
 * strings, and an optional delivery address.
 */
package cz.pridador.base.lib.courier.tracking.model.map.response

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
     * City, street and post code are non-nullable without defaults, so kotlinx.serialization
     * rejects input lacking them; coordinates may be null.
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
