/*
 * Holds one serializable product entry of a shopping list response: display and availability
 * fields, price info, a count, and the actions for moving it to the basket or changing its count,
 * with its own action exposed through EntityWithSelfAction.
 */
package cz.pridador.base.api.shoppinglist.api.model.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * The count field is the only one with a default, so it falls back to 1 when the serialized input
 * omits it; every other field, nullable ones included, has no default and must be present in the
 * input.
 */
@Serializable
data class ShoppingListProduct(
    override val self: AppAction,
    val id: Int,
    val name: String,
    val img: String?,
    val avail: String?,
    val avail_postfix: String?,
    val avail_color: String?,
    val discount: String?,
    val count: Int = 1,
    val can_buy: Boolean,
    val minimumAmount: Float,
    val onMoveToBasketClick: AppAction?,
    val onChangeItemCountClick: AppAction?,
    val priceInfoV3: PriceInfo?,
    val personalizedAvailability: AppAction?
): EntityWithSelfAction
