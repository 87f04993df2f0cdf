/*
 * Holds one buyback product in app form and builds it from the response type of the same name,
 * turning its action into an AppAction and its date into an Instant.
 */
package cz.pridador.base.lib.buyback.model.product.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import dateconversion.toDateInstant
import kotlinx.datetime.Instant

data class BuybackProduct(
    val name : String,
    val imageUrl : String,
    val onBuyoutActionClick : AppAction,
    val purchasedDate : Instant,
    val serialNumber : String?,
    val orderNumber : String,
    val maximalBuybackPriceInfo : String?
) {
    /**
     * Arguments go by position, so commodityName becomes name and maximalBuyoutPriceInfo becomes
     * maximalBuybackPriceInfo; nullable fields pass through as they are.
     */
    constructor(response : cz.pridador.base.lib.buyback.model.product.response.BuybackProduct) : this(
        response.commodityName,
        response.imageUrl,
        response.onBuyoutCommodityActionClick.toAppAction(),
        response.purchasedDate.toDateInstant(),
        response.serialNumber,
        response.orderNumber,
        response.maximalBuyoutPriceInfo,
    )
}
