/*
 * Holds one order line item for the app model, built from the response type of the same name by
 * copying each field and converting its two action objects to AppAction.
 */
package cz.pridador.base.api.order.api.model.data.item

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

/**
 * Nullable fields (commodityId, both URLs, pricePerItem and both actions) may be absent, while
 * count is a Float.
 */
@Serializable
data class OrderItemService(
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
) {
    /**
     * toAppAction runs only through the safe call, so a response without removeItemAction gives
     * removeItemAction = null.
     */
    constructor(response: cz.pridador.base.api.order.api.model.response.OrderItemService) :
        this(
            commodityId = response.commodityId,
            commodityName = response.commodityName,
            commodityUrl = response.commodityUrl,
            imageUrl = response.imageUrl,
            status = response.status,
            phase = response.phase,
            count = response.count,
            pricePerItem = response.pricePerItem,
            price = response.price,
            commodityDetail = response.commodityDetail?.toAppAction(),
            removeItemAction = response.removeItemAction?.toAppAction(),
        )
}
