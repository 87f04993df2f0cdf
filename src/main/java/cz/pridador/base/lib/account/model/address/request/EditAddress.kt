/*
 * Serializable request carrying the fields of one delivery address, built either directly or by
 * copying them from a UserDeliveryAddress.
 */
package cz.pridador.base.lib.account.model.address.request

import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress
import kotlinx.serialization.Serializable

@Serializable
data class EditAddress(
    val id: Int,
    val name: String,
    val street: String,
    val city: String,
    val zip: String,
    val firm: String?,
    val note: String?,
    val phone: String?
) {

    /**
     * Copies each field unchanged, except that zipCode fills zip, so the request keeps the source
     * address's id.
     */
    constructor(address: UserDeliveryAddress) : this(
        id = address.id,
        name = address.name,
        street = address.street,
        city = address.city,
        zip = address.zipCode,
        firm = address.firm,
        note = address.note,
        phone = address.phone,
    )

    companion object {
        const val NEW_ADDRESS_ID = 0

    }

}
