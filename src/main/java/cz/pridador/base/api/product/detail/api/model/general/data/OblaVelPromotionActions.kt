package cz.pridador.base.api.product.detail.api.model.general.data

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * The promotion actions of a subscription promo, mapped from the response
 * (app.product.ProductPromotionActionsLoader). Any of the three may be null: the before-login
 * action wins, and the dialog action runs only when there is no commodity buy action.
 */
data class OblaVelPromotionActions(
    val dialogAction: AppAction?,
    val commodityBuyAction: AppAction?,
    val beforeLoginAction: AppAction?,
)
