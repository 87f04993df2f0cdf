/*
 * Holds the data for a product's promo screen, copied from the serialized ProductObroRen response.
 */
package cz.pridador.base.api.product.detail.api.model.promo.data

import cz.pridador.base.api.product.detail.api.model.promo.response.ProductObroRen

data class ProductObroRenInfo(
    val productId: Int,
    val screenTitle: String,
    val screenInfoItems: List<String>,
    val imgUrl: String,
    val termsUrl: String,
    val price: String?,
) {
    /**
     * Renames the response fields; price gets the VAT-inclusive string, so it is never null when
     * built through this constructor.
     */
    constructor(obroRen: ProductObroRen) : this(
        obroRen.commodityId,
        obroRen.screenTitle,
        obroRen.screenInfoItems,
        obroRen.productImageUrl,
        obroRen.termsUrl,
        obroRen.priceWithVat
    )
}
