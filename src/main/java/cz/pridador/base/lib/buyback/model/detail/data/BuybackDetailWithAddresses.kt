/*
 * Pairs a buyback detail with its formatted billing and delivery addresses, either of which may be
 * absent.
 */
package cz.pridador.base.lib.buyback.model.detail.data

import cz.pridador.base.api.order.api.model.data.ContactAddressFormatted

data class BuybackDetailWithAddresses(
    val buybackDetail: BuybackDetail,

    val billingAddress: ContactAddressFormatted?,

    val deliveryAddress: ContactAddressFormatted?
)
