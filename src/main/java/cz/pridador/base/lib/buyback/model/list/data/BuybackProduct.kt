/*
 * Maps one product row of the buyback list from its response form, renaming the commodity fields.
 */
package cz.pridador.base.lib.buyback.model.list.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.utils.action.model.data.AppAction

data class BuybackProduct(
    val price: String?,
    val name: String,
    val imgUrl: String,
    val detailAction: AppAction?,
    val pricePhase: Phase,
    val priceLabel: String
) {
    /**
     * The price stays nullable and a missing detail action stays null; the price phase is resolved
     * through Phase.get.
     */
    constructor(
        response: cz.pridador.base.lib.buyback.model.list.response.BuybackProduct
    ): this(
        response.formattedPrice,
        response.commodityName,
        response.commodityImageUrl,
        response.commodityDetailAction?.toAppAction(),
        Phase.get(response.pricePhase),
        response.priceLabel
    )
}
