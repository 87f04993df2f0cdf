/*
 * Turns a serialized user address response into a data-layer model that has the same fields.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryaddress.data

data class UserAddress(
    val id: Int,
    val name: String,
    val firm: String?,
    val street: String,
    val city: String,
    val zipCode: String,
    val phone: String?,
) {
    /**
     * Copies each field one-to-one from the response type; the fully qualified name is needed
     * because the simple name UserAddress already means this class.
     */
    constructor(response: cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.UserAddress) : this(
        id = response.id,
        name = response.name,
        firm = response.firm,
        street = response.street,
        city = response.city,
        zipCode = response.zipCode,
        phone = response.phone,
    )
}
