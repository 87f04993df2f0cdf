/*
 * Address parts copied from the response Address, with equality and hashing written by hand over
 * the three nullable parts.
 */
package cz.pridador.base.lib.delivery.personal.model.data.sections

data class Address(
    val street: String?,
    val city: String?,
    val zip: String?
) {
    constructor(address: cz.pridador.base.lib.delivery.personal.model.response.Address) : this(
        street = address.street,
        city = address.city,
        zip = address.zip
    )

    override fun equals(other: Any?): Boolean {
        val address = other as? Address
        return address != null && street == address.street && city == address.city && zip == address.zip
    }

    /**
     * Sums the part hashes with null counted as 0, so two addresses with swapped street and city
     * share a hash yet stay unequal.
     */
    override fun hashCode(): Int =
        (street?.hashCode() ?: 0) + (city?.hashCode() ?: 0) + (zip?.hashCode() ?: 0)
}
