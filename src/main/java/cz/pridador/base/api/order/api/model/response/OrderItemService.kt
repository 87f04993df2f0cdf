/*
 * Serializable order line: commodity identity and links, status, phase, a count that may be
 * fractional, prices kept as strings, and optional actions for opening the detail or removing it.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class OrderItemService(
    val commodityId: Int?,
    val commodityName: String,
    val commodityUrl: String?,
    val imageUrl: String?,
    val status: String,
    val phase: Int,
    val count: Float,
    val pricePerItem: String?,
    val price: String,
    val commodityDetail: AppAction?,
    val removeItemAction: AppAction?
)
