/*
 * Holds the product line of a buyback detail, mapped from the response's commodity fields, with
 * its price, price phase and optional serial number.
 */
package cz.pridador.base.lib.buyback.model.detail.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.buyback.model.detail.response.BuybackDetailProduct as BuybackDetailProductResponse

data class BuybackDetailProduct(
    val formattedPrice: String?,
    val name: String,
    val imgUrl: String,
    val productDetailAction: AppAction?,
    val pricePhase: Phase,
    val priceLabel: String,
    val previousFormattedPrice: String?,
    val serialNumber: String?,
) {
    /**
     * The commodity-named response fields become name, imgUrl and productDetailAction; the detail
     * action converts only when present, and the raw pricePhase is resolved through Phase.get.
     * Other fields copy unchanged.
     */
    constructor(response: BuybackDetailProductResponse) : this(
        formattedPrice = response.formattedPrice,
        name = response.commodityName,
        imgUrl = response.commodityImageUrl,
        productDetailAction = response.commodityDetailAction?.toAppAction(),
        pricePhase = Phase.get(response.pricePhase),
        priceLabel = response.priceLabel,
        previousFormattedPrice = response.previousFormattedPrice,
        serialNumber = response.serialNumber,
    )
}
