/*
 * Data-layer form of the ProductObroRen response, copied field by field through the secondary
 * constructor; commodityId becomes productId and productImageUrl becomes imgUrl.
 */
package cz.pridador.base.lib.product.detail.model.promo.data

import cz.pridador.base.lib.product.detail.model.promo.response.ProductObroRen

data class ProductObroRenInfo(
    val productId: Int,
    val screenTitle: String,
    val screenInfoItems: List<String>,
    val imgUrl: String,
    val termsUrl: String,
    val price: String?
) {
    constructor(obroRen: ProductObroRen) : this(
        productId = obroRen.commodityId,
        screenTitle = obroRen.screenTitle,
        screenInfoItems = obroRen.screenInfoItems,
        imgUrl = obroRen.productImageUrl,
        termsUrl = obroRen.termsUrl,
        price = obroRen.priceWithVat
    )
}
