/*
 * Delivery address model built from the list response type that shares its simple name.
 */
package cz.pridador.base.lib.delivery.address.model.list.data

data class DeliveryAddress(
    val id: Int,
    val name: String,
    val firm: String?,
    val street: String,
    val city: String,
    val zipCode: String,
    val phone: String,
) {

    /**
     * Fully qualified because both classes are called DeliveryAddress. Copies every field
     * one-to-one, renaming deliveryAddressId to id. Firm is the only nullable field.
     */
    constructor(response: cz.pridador.base.lib.delivery.address.model.list.response.DeliveryAddress) : this(
        id = response.deliveryAddressId,
        name = response.name,
        firm = response.firm,
        street = response.street,
        city = response.city,
        zipCode = response.zipCode,
        phone = response.phone,
    )
}
