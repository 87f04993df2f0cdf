/*
 * Wraps buy actions, converting each response action in order through the CommodityBuyAction
 * response constructor.
 */
package cz.pridador.base.lib.product.detail.model.general.data

data class CommodityBuyActionCollection(val buyActions: List<CommodityBuyAction>) {

    constructor(response: cz.pridador.base.lib.product.detail.model.general.response.CommodityBuyActionCollection) : this(
        buyActions = response.buyActions.map { action ->
            CommodityBuyAction(action)
        }
    )
}
