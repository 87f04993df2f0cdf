/*
 * Pairs optional delivery and billing addresses converted from the response.
 */
package cz.pridador.base.lib.buyback.model.detail.data

import cz.pridador.base.lib.buyback.model.detail.response.BuybackDetailAddresses as BuybackDetailAddressesResponse

data class BuybackDetailAddresses(
    val deliveryAddress: BuybackDetailAddress?,
    val billingAddress: BuybackDetailAddress?
) {
    /**
     * Each address goes through the single-address constructor only when present; a missing one
     * stays null.
     */
    constructor(response: BuybackDetailAddressesResponse) : this(
        deliveryAddress = response.deliveryAddress?.let(::BuybackDetailAddress),
        billingAddress = response.billingAddress?.let(::BuybackDetailAddress)
    )
}
