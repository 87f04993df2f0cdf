/*
 * Serializable courier position event with nullable order, arrival and creation texts plus
 * required coordinates.
 */
package cz.pridador.base.lib.courier.tracking.model.map.response

import kotlinx.serialization.Serializable

@Serializable
data class CourierPositionUpdate(
    val orderId: String?,
    val estimatedArrival: String?,
    val eventCreated: String?,
    val latitude: Double,
    val longitude: Double,
)
