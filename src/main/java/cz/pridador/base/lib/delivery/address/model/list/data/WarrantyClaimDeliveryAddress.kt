/*
 * Maps a WarrantyClaimDeliveryAddressRS response into the data-layer address model, copying each
 * field across one to one.
 */
package cz.pridador.base.lib.delivery.address.model.list.data

import cz.pridador.base.lib.delivery.address.model.list.response.WarrantyClaimDeliveryAddress as WarrantyClaimDeliveryAddressRS

data class WarrantyClaimDeliveryAddress(
    val id: Int,
    val name: String,
    val firm: String?,
    val street: String,
    val city: String,
    val zipCode: String,
    val phone: String,
) {
    /**
     * Only the id field is renamed, taken from deliveryAddressId. Firm is the sole nullable field,
     * so a missing firm carries over as null.
     */
    constructor(response: WarrantyClaimDeliveryAddressRS) : this(
        id = response.deliveryAddressId,
        name = response.name,
        firm = response.firm,
        street = response.street,
        city = response.city,
        zipCode = response.zipCode,
        phone = response.phone,
    )
}
