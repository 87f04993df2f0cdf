/*
 * Serializable set of delivery address fields, built either directly or from a DeliveryAddress,
 * whose missing id is replaced by a fixed constant.
 */
package cz.pridador.base.user.web.model.request

import cz.pridador.base.api.user.web.api.model.data.DeliveryAddress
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
     * Copies each field one to one, reading zip from zipCode; a null address id becomes
     * NEW_ADDRESS_ID, so null gives 0.
     */
    constructor(address: DeliveryAddress) : this(
        id = address.id ?: NEW_ADDRESS_ID,
        name = address.name,
        street = address.street,
        city = address.city,
        zip = address.zipCode,
        firm = address.firm,
        note = address.note,
        phone = address.phone
    )

    companion object {
        const val NEW_ADDRESS_ID = 0
    }
}
