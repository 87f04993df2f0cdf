/*
 * Converts a ProductUserInfo response into an immutable value holding product, buyer and
 * availability data, plus optional AppActions mapped through ActionMapper.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.api.product.api.model.response.ProductUserInfo
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.ActionMapper

data class ViewerProductInfo(
    val onComparisonClick: AppAction?,
    val productInfo: ProductInfo,
    val buyerInfo: BuyerInfo?,
    val prideRexAction: AppAction?,
    val availabilityInfo: AvailabilityInfo,
    val personalizedAvailability: AppAction?,
    val productVisitedAction: AppAction?,
    val buybackAction: AppAction?,
    val delayedPaymentInfoAction: AppAction?,
    val neoPaymentInfoAction: AppAction?
) {
    /**
     * Each optional response action goes through ActionMapper only when present, so an absent one
     * stays null. ProductInfo and AvailabilityInfo are always built, so those two fields are
     * non-null. Some fields read differently named response fields: productVisitedAction comes
     * from commodityVisitedAction, buybackAction from buyoutGuideAction, and prideRexAction from
     * prideRexDialog.
     */
    constructor(response: ProductUserInfo) : this(
        onComparisonClick = response.onComparisonClick?.let { ActionMapper.map(it) },
        productInfo = ProductInfo(response.legacyProductInfo),
        buyerInfo = response.buyerInfo?.let { BuyerInfo(it) },
        prideRexAction = response.prideRexDialog?.let { ActionMapper.map(it) },
        availabilityInfo = AvailabilityInfo(response.availabilityInfo),
        personalizedAvailability = response.personalizedAvailability?.let { ActionMapper.map(it) },
        productVisitedAction = response.commodityVisitedAction?.let { ActionMapper.map(it) },
        buybackAction = response.buyoutGuideAction?.let { ActionMapper.map(it) },
        delayedPaymentInfoAction = response.delayedPaymentInfoAction?.let { ActionMapper.map(it) },
        neoPaymentInfoAction = response.neoPaymentInfoAction?.let { ActionMapper.map(it) }
    )
}
