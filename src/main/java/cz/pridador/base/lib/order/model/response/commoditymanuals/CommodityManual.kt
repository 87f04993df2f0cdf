/*
 * Serializable entry for one commodity, carrying its name and image URL as plain strings, plus
 * manuals and detail click actions, either of which may be null.
 */
package cz.pridador.base.lib.order.model.response.commoditymanuals

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
internal data class CommodityManual(
    val commodityName: String,
    val imageUrl: String,
    val onUserManualsActionClick: AppAction?,
    val onCommodityDetailClick: AppAction?,
)
