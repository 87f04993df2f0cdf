/*
 * Holds a coupon's discount and code, plus optional info text and discounted price.
 */
package cz.pridador.base.lib.catalog.model.product.data

import app.resource.LocalizedText

data class DiscountCoupons(
    val discount: String?,
    val discountCode: String?,
    val couponInfoText: LocalizedText? = null,
    val discountPrice: String? = null,
)
