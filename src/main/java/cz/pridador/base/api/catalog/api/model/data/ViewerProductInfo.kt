package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.api.catalog.api.model.response.ProductUserInfo
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

/**
 * Product info, buyer info and the actions offered with a product.
 */
data class ViewerProductInfo(
    val onComparisonClick: AppAction?,
    val productInfo: ProductInfo,
    val buyerInfo: BuyerInfo?,
    val prideRexAction: AppAction?,
    val personalizedAvailability: AppAction?,
    val productVisitedAction: AppAction?,
    val buybackAction: AppAction?,
    val delayedPaymentInfoAction: AppAction?,
    val neoPaymentInfoAction: AppAction?,
    val employeePriceInfoAction: AppAction?,
) {
    /**
     * Maps the API response into this model. Each optional response action that is null stays null
     * here rather than failing; buyerInfo is built only when present. Some fields are renamed on
     * the way: commodityVisitedAction becomes productVisitedAction, buyoutGuideAction becomes
     * buybackAction and prideRexDialog becomes prideRexAction. productInfo is always
     * built, from legacyProductInfo.
     */
    constructor(response: ProductUserInfo) : this(
        onComparisonClick = response.onComparisonClick?.toAppAction(),
        productInfo = ProductInfo(response = response.legacyProductInfo),
        buyerInfo = response.buyerInfo?.let(::BuyerInfo),
        prideRexAction = response.prideRexDialog?.toAppAction(),
        personalizedAvailability = response.personalizedAvailability?.toAppAction(),
        productVisitedAction = response.commodityVisitedAction?.toAppAction(),
        buybackAction = response.buyoutGuideAction?.toAppAction(),
        delayedPaymentInfoAction = response.delayedPaymentInfoAction?.toAppAction(),
        neoPaymentInfoAction = response.neoPaymentInfoAction?.toAppAction(),
        employeePriceInfoAction = response.employeePriceInfoAction?.toAppAction(),
    )
}
