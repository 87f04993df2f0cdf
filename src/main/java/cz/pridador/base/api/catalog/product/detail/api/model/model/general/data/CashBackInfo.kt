/*
 * Holds the cashback values shown for a product, built from the response model of the same name
 * plus the product id.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data

import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams

data class CashBackInfo(
    val cashbackParams: ProductCashbackParams,
    val cashBackPrice: String?,
    val cashBackPriceLabel: String?,
    val cashBackType: Int,
) {
    /**
     * Price, label and type pass through unchanged; only ProductCashbackParams is assembled here,
     * from productId and the response's cashBackDialog.
     */
    constructor(
        response: cz.pridador.base.api.catalog.product.detail.api.model.model.general.response.CashBackInfo,
        productId: Int,
    ) : this(
        ProductCashbackParams(productId, response.cashBackDialog),
        response.cashBackPrice,
        response.cashBackPriceLabel,
        response.cashBackType
    )
}
