/*
 * Models one association entry decoded through kotlinx.serialization, with an id, an optional
 * discount image and text, hidden and low-credit flags, and prices as both strings and numbers.
 */
package cz.pridador.base.lib.deliverypayment.model.response.association

import kotlinx.serialization.Serializable

@Serializable
data class Association(
    val deliveryDiscountImgUrl: String?,
    val deliveryDiscountText: String?,
    val id: Int,
    val isHidden: Boolean,
    val isLowCredit: Boolean,
    val originalPrice: Double?,
    val originalPriceDecimal: Double,
    val price: String,
    val priceDecimal: Double,
    val paymentPrice: String
)
