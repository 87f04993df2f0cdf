/*
 * Builds a cashback display model from a cashback dialog response, plus a price and label that the
 * caller supplies.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.api.detail.misc.navigation.model.response.cashback.ProductCashbackDialog

public data class Cashback(
    val dialogParams: ProductCashbackParams,
    val discount: String?,
    val validUntil: String?,
    val discountPrice: String?,
    val priceLabel: String,
    val code: String?,
) {

    /**
     * The dialog feeds the params, discount, expiry and code fields, while discountPrice and
     * priceLabel pass through from the caller unchanged.
     */
    constructor(
        index: Int,
        cashback: ProductCashbackDialog,
        discountPrice: String?,
        priceLabel: String,
    ) : this(
        dialogParams = ProductCashbackParams(
            index,
            cashback,
        ),
        discount = cashback.absoluteCommodityDiscount,
        validUntil = cashback.validUntil,
        discountPrice = discountPrice,
        priceLabel = priceLabel,
        code = cashback.discountCode,
    )
}
