/*
 * Immutable holder for the four inputs of the buy section: the older product detail, viewer
 * product-info items, the buy section itself and its buy actions. Equality and copy come from the
 * data class.
 */
package app.productdetail4

import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductBuySection
import cz.pridador.base.lib.product.detail.model.general.data.ViewerProductInfoItems
import cz.pridador.base.lib.product.detail.model.general.data.CommodityBuyAction

data class BuySectionParams(
    val oldProductDetail: OldProductDetail,
    val viewerProductInfo: ViewerProductInfoItems,
    val productBuySection: ProductBuySection,
    val commodityBuyActions: List<CommodityBuyAction>,
) {

    /**
     * Labels the output Params rather than with the class name and lists all four fields in
     * declaration order.
     */
    override fun toString(): String =
        "Params(oldProductDetail=$oldProductDetail, viewerProductInfo=$viewerProductInfo, productBuySection=$productBuySection, commodityBuyActions=$commodityBuyActions)"
}
