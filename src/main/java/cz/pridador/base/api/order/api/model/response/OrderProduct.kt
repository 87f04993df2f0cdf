/*
 * Serializable response model for one ordered product: a SelfEntity descriptor, name and image
 * URL, plus a rating and review action that may be null.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
class OrderProduct(
    override val self: Descriptor,
    val commodityName: String,
    val commodityImageUrl: String,
    val rating: Float?,
    val onReviewClick: AppAction?
) : SelfEntity
