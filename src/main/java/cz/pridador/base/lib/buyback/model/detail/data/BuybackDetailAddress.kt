/*
 * Holds one buyback detail address, built field by field from its response form.
 */
package cz.pridador.base.lib.buyback.model.detail.data

import cz.pridador.base.lib.buyback.model.detail.response.BuybackDetailAddress as BuybackDetailAddressResponse

data class BuybackDetailAddress(
    val fullName: String,
    val street: String?,
    val city: String?,
    val zipCode: String?,
    val phone: String?,
    val email: String?
) {
    /**
     * Copies every field unchanged; only fullName is required, and the rest may be null as the
     * response gives them.
     */
    constructor(response: BuybackDetailAddressResponse) : this(
        fullName = response.fullName,
        street = response.street,
        city = response.city,
        zipCode = response.zipCode,
        phone = response.phone,
        email = response.email
    )
}
