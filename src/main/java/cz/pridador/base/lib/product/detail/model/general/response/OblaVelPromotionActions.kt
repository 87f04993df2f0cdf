/*
 * Groups three nullable AppAction values for a serialized response.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Any of the three actions may be null.
 */
@Serializable
class OblaVelPromotionActions(
    val dialogAction: AppAction?,
    val commodityBuyAction: AppAction?,
    val beforeLoginAction: AppAction?
)
