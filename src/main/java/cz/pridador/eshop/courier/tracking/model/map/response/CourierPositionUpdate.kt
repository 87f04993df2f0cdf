/*
 * Serializable courier position with required latitude and longitude, plus nullable order id,
 * arrival and event-created strings.
 */
package cz.pridador.eshop.courier.tracking.model.map.response

import kotlinx.serialization.Serializable

@Serializable
data class CourierPositionUpdate(
    val orderId: String?,
    val estimatedArrival: String?,
    val eventCreated: String?,
    val latitude: Double,
    val longitude: Double,
)
