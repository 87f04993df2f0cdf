/*
 * Holds one commodity's display name, its image and two optional click actions. It is built from a
 * response in which commodityName becomes name, and each action is converted only when present,
 * staying null otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.order.model.data.commoditymanuals

import app.inappmessaging.CoreUtils
import cz.pridador.base.utils.action.model.data.AppAction

data class CommodityManual(
    val name: String,
    val imageUrl: String,
    val onUserManualsActionClick: AppAction?,
    val onCommodityDetailClick: AppAction?
) {
    constructor(response: cz.pridador.base.lib.order.model.response.commoditymanuals.CommodityManual) : this(
        response.commodityName,
        response.imageUrl,
        response.onUserManualsActionClick?.let(CoreUtils::toAppAction),
        response.onCommodityDetailClick?.let(CoreUtils::toAppAction)
    )
}
