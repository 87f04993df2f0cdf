package cz.pridador.base.lib.buyback.model.product.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * @param commodityName name of the commodity
 * @param imageUrl url of the commodity's image
 * @param onBuyoutCommodityActionClick action applied to this commodity when its buyout is chosen
 * @param purchasedDate date of the purchase
 * @param serialNumber serial number to identify a commodity
 * @param orderNumber commodity's order number
 * @param maximalBuyoutPriceInfo maximal bound for the buyout price, optional
 */
@Serializable
public class BuybackProduct(
    val commodityName: String,
    val imageUrl: String,
    val onBuyoutCommodityActionClick: AppAction,
    val purchasedDate: String,
    val serialNumber: String?,
    val orderNumber: String,
    val maximalBuyoutPriceInfo: String?,
)
