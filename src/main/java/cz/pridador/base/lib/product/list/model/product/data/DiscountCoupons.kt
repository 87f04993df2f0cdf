/*
 * Holds display data for one discount coupon: amount, code, info text, discounted price and an
 * optional countdown.
 */
package cz.pridador.base.lib.product.list.model.product.data

import app.resource.LocalizedText
import countdown.Countdown

data class DiscountCoupons(
    val discount: String?,
    val discountCode: String?,
    val couponInfoText: LocalizedText? = null,
    val discountPrice: String? = null,
    val countdown: Countdown? = null
)
