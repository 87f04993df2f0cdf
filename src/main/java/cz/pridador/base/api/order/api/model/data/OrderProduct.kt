/*
 * Ordered product model exposing its descriptor through SelfEntity, with a secondary constructor
 * that builds it from the response model.
 */
package cz.pridador.base.api.order.api.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

data class OrderProduct(
    override val self: Descriptor,
    val name: String,
    val imageUrl: String,
    val rating: Float?,
    val onReviewClick: AppAction?,
    val shouldCausePreloading: Boolean = false,
) : SelfEntity {
    /**
     * Maps response fields in order; a null onReviewClick stays null, and shouldCausePreloading
     * keeps its false default.
     */
    constructor(response: cz.pridador.base.api.order.api.model.response.OrderProduct) :
            this(
                Descriptor(response.self),
                response.commodityName,
                response.commodityImageUrl,
                response.rating,
                response.onReviewClick?.toAppAction(),
            )
}
