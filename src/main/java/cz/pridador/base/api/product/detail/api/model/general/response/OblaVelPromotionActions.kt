/*
 * Groups three optional app actions (dialog, commodity buy and before-login), any of which may be
 * null.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class OblaVelPromotionActions(
    val dialogAction: AppAction?,
    val commodityBuyAction: AppAction?,
    val beforeLoginAction: AppAction?,
)
