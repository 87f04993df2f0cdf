/*
 * Maps a position-update response to an app-side model with the same fields but no delivery
 * address.
 */
package cz.pridador.base.lib.courier.tracking.model.map.data

import cz.pridador.base.lib.courier.tracking.model.map.response.CourierPositionUpdate as CourierPositionUpdateResponse

data class CourierPositionUpdate(
    val orderId: String?,
    val estimatedArrival: String?,
    val eventCreated: String?,
    val latitude: Double,
    val longitude: Double,
) {

    /**
     * Copies fields one-to-one, so a null order id, arrival or timestamp stays null.
     */
    constructor(response: CourierPositionUpdateResponse) : this(
        response.orderId,
        response.estimatedArrival,
        response.eventCreated,
        response.latitude,
        response.longitude,
    )
}
