/*
 * Converts each response buy action in order through CommodityBuyAction's response constructor. An
 * empty list stays empty.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

data class CommodityBuyActionCollection(
    val buyActions: List<CommodityBuyAction>
) {
    constructor(response: cz.pridador.base.api.product.detail.api.model.general.response.CommodityBuyActionCollection) : this(
        buyActions = response.buyActions.map { CommodityBuyAction(it) }
    )
}
