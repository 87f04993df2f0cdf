/*
 * Display model for a promotion screen about one product, filled from the serialized
 * ProductObroRen response.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.promo.data

import cz.pridador.base.api.catalog.product.detail.api.model.model.promo.response.ProductObroRen

data class ProductObroRenInfo(
    val productId: Int,
    val screenTitle: String,
    val screenInfoItems: List<String>,
    val imgUrl: String,
    val termsUrl: String,
    val priceWithVat: String,
) {

    /**
     * Maps the response field by field with no conversion; commodityId becomes productId,
     * productImageUrl becomes imgUrl, and the price stays the string the response gave.
     */
    constructor(obroRen: ProductObroRen) : this(
        productId = obroRen.commodityId,
        screenTitle = obroRen.screenTitle,
        screenInfoItems = obroRen.screenInfoItems,
        imgUrl = obroRen.productImageUrl,
        termsUrl = obroRen.termsUrl,
        priceWithVat = obroRen.priceWithVat,
    )
}
