/*
 * Converts a courier position response into an app-side model by copying each field and turning
 * the optional nested address into its own model class only when the response carries one.
 */
package cz.pridador.eshop.courier.tracking.model.map.data

import cz.pridador.eshop.courier.tracking.model.map.response.CourierPosition as CourierPositionResponse

data class CourierPosition(
        val orderId: String?,
        val estimatedArrival: String?,
        val eventCreated: String?,
        val latitude: Double,
        val longitude: Double,
        val deliveryAddress: Address?
) {

    /**
     * A null address in the response stays null here, because let runs only on a non-null value.
     */
    constructor(response: CourierPositionResponse) : this(
            orderId = response.orderId,
            estimatedArrival = response.estimatedArrival,
            eventCreated = response.eventCreated,
            latitude = response.latitude,
            longitude = response.longitude,
            deliveryAddress = response.deliveryAddress?.let { Address(it) }
    )

    data class Address(
            val city: String,
            val street: String,
            val postCode: String,
            val latitude: Double?,
            val longitude: Double?
    ) {

        constructor(response: CourierPositionResponse.Address) : this(
                city = response.city,
                street = response.street,
                postCode = response.postCode,
                latitude = response.latitude,
                longitude = response.longitude
        )

        // Computed once, when the object is created; for example, street "Main 5", post code
        // "11000" and city "Brno" give "Main 5, 11000, Brno".
        val fullAddress = "$street, $postCode, $city"
    }
}
