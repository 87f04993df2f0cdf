/*
 * App-side delivery address model, built from the list response model by copying each of its
 * fields.
 */
package cz.pridador.base.lib.order.complaint.model.address.list.data

public data class ComplaintDeliveryAddress(
    val id: Int,
    val name : String,
    val firm : String?,
    val street : String,
    val city : String,
    val zipCode : String,
    val phone : String,
) {
    /**
     * The response's deliveryAddressId becomes id, and firm stays nullable, so a missing firm
     * carries over as null.
     */
    constructor(response : cz.pridador.base.lib.order.complaint.model.address.list.response.ComplaintDeliveryAddress) : this(
        id = response.deliveryAddressId,
        name = response.name,
        firm = response.firm,
        street = response.street,
        city = response.city,
        zipCode = response.zipCode,
        phone = response.phone,
    )
}
