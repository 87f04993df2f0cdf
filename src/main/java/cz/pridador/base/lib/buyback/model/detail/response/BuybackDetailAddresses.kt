package cz.pridador.base.lib.buyback.model.detail.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Delivery and billing address of a buyback detail as the server sends them; either may be null.
 */
@Serializable
public data class BuybackDetailAddresses(
    @SerialName(value = "deliveryAddress")
    val deliveryAddress: BuybackDetailAddress?,
    @SerialName(value = "billingAddress")
    val billingAddress: BuybackDetailAddress?,
)
