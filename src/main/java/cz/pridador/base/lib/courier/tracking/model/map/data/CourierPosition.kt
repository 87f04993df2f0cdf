/*
 * Converts a courier-position response into an app-side model by copying each field. The nested
 * delivery address is converted through the Address secondary constructor only when the response
 * has one.
 */
package cz.pridador.base.lib.courier.tracking.model.map.data

import cz.pridador.base.lib.courier.tracking.model.map.response.CourierPosition as CourierPositionResponse

data class CourierPosition(
    val orderId: String?,
    val estimatedArrival: String?,
    val eventCreated: String?,
    val latitude: Double,
    val longitude: Double,
    val deliveryAddress: Address?,
) {

    /**
     * A response without a delivery address yields a null address rather than an empty Address.
     */
    constructor(response: CourierPositionResponse) : this(
        response.orderId,
        response.estimatedArrival,
        response.eventCreated,
        response.latitude,
        response.longitude,
        response.deliveryAddress?.let { Address(it) },
    )

    data class Address(
        val city: String,
        val street: String,
        val postCode: String,
        val latitude: Double?,
        val longitude: Double?,
    ) {
        // Built once at construction, e.g. street "Main 1", post code "11000", city "Town" gives
        // "Main 1, 11000, Town". As a body property, it is left out of equals, hashCode, copy and
        // toString.
        val fullAddress = "$street, $postCode, $city"
        constructor(response: CourierPositionResponse.Address) : this(
            response.city,
            response.street,
            response.postCode,
            response.latitude,
            response.longitude
        )
    }
}
