/*
 * Holds the cashback display data for a product in the list. It is built either directly or from a
 * cashback dialog response combined with a product id and prices supplied by the caller.
 */
package cz.pridador.base.lib.product.list.model.product.data

import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.api.detail.misc.navigation.model.response.cashback.ProductCashbackDialog

data class Cashback(
    val dialogParams: ProductCashbackParams,
    val discount: String?,
    val validUntil: String?,
    val discountPrice: String?,
    val priceLabel: String,
    val code: String?,
) {
    /**
     * Takes the discount, validity and code from the dialog response. It wraps the product id and
     * the whole response together as the dialog parameters, so the dialog can later be opened from
     * this object alone.
     */
    constructor(
        productId: Int,
        cashback: ProductCashbackDialog,
        discountPrice: String?,
        priceLabel: String,
    ) : this(
        dialogParams = ProductCashbackParams(productId, cashback),
        discount = cashback.absoluteCommodityDiscount,
        validUntil = cashback.validUntil,
        discountPrice = discountPrice,
        priceLabel = priceLabel,
        code = cashback.discountCode,
    )
}
