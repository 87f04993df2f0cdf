/*
 * Sets the fields that each subclass of this sealed, kotlinx-serializable delivery address must
 * provide: an integer id, an address kind, and name, firm, street, city, zip, note, phone and
 * email as strings.
 */
package cz.pridador.base.api.user.web.api.model.data

import kotlinx.serialization.Serializable

@Serializable
sealed class UserDeliveryAddress {
    abstract val id: Int
    abstract val userAddressType: UserAddressType.Type
    abstract val name: String
    abstract val firm: String
    abstract val street: String
    abstract val city: String
    abstract val zipCode: String
    abstract val note: String
    abstract val phone: String
    abstract val email: String
}
