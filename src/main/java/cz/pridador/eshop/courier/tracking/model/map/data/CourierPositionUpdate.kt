/*
 * Turns a courier position update response into an app-side model by copying its five fields one
 * to one; unlike the full courier position, it carries no delivery address.
 */
package cz.pridador.eshop.courier.tracking.model.map.data

import cz.pridador.eshop.courier.tracking.model.map.response.CourierPositionUpdate as CourierPositionUpdateResponse

data class CourierPositionUpdate(
        val orderId: String?,
        val estimatedArrival: String?,
        val eventCreated: String?,
        val latitude: Double,
        val longitude: Double
) {

    constructor(response: CourierPositionUpdateResponse) : this(
            orderId = response.orderId,
            estimatedArrival = response.estimatedArrival,
            eventCreated = response.eventCreated,
            latitude = response.latitude,
            longitude = response.longitude
    )
}
