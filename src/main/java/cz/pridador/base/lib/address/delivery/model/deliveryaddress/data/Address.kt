/*
 * Holds one address in app-side form, built by a secondary constructor that passes each field of
 * the response model across.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryaddress.data

import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.Address as ResponseAddress

data class Address(
    val name: String,
    val label: String,
    val regionalStructures: RegionalStructures,
    val zip: String?,
    val location: String?,
) {
    /**
     * Only regionalStructures is wrapped in its own data type, while zip and location stay
     * nullable as received.
     */
    constructor(response: ResponseAddress) : this(
        name = response.name,
        label = response.label,
        regionalStructures = RegionalStructures(response.regionalStructures),
        zip = response.zip,
        location = response.location
    )
}
