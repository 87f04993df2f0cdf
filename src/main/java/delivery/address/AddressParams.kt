/*
 * Holds a delivery address plus optional zip and city filters, with equality, hashing and text
 * form all built from those three fields.
 */
package delivery.address

import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress

class AddressParams(
    val address: UserDeliveryAddress,
    val filterZip: String?,
    val filterCity: String?
) {
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddressParams) {
            return false
        }
        if (!(address == other.address)) {
            return false
        }
        if (!(filterZip == other.filterZip)) {
            return false
        }
        if (!(filterCity == other.filterCity)) {
            return false
        }
        return true
    }

    final override fun hashCode(): Int {
        // The hash is (address*31 + zip)*31 + city, with a null counted as 0, so params that are
        // equal hash alike; Int overflow simply wraps.
        var i = address.hashCode() * 31
        i += filterZip?.hashCode() ?: 0
        i = i * 31
        i += filterCity?.hashCode() ?: 0
        return i
    }

    final override fun toString(): String {
        return "Params(address=" + address + ", filterZip=" + filterZip + ", filterCity=" + filterCity + ")"
    }
}
