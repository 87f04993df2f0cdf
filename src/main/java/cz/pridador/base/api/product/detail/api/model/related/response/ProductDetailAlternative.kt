/*
 * Holds one alternative product offered from a product detail as a serializable record, with its
 * own navigation action (self, required by EntityWithSelfAction) plus price, availability, rating
 * and purchase flags for display.
 */
package cz.pridador.base.api.product.detail.api.model.related.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * Only rating has a default (0f), so under default serialization settings it alone may be missing
 * from decoded input; the other properties, nullable ones included, need a value present.
 */
@Serializable
data class ProductDetailAlternative(
    override val self: AppAction,
    val id: Int,
    val name: String,
    val img: String?,
    val priceInfoV3: PriceInfo,
    val avail: String?,
    val avail_postfix: String?,
    val avail_color: String?,
    val rating: Float = 0f,
    val discount: String?,
    val can_buy: Boolean?,
    val code: String?,
    val showUpsellDialog: Boolean,
) : EntityWithSelfAction
