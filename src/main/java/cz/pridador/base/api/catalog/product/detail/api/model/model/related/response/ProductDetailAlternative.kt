/*
 * Holds one product's data for a serialized response (id, name, image, price, availability,
 * rating, discount and buy flags) together with the self action it must supply as an
 * EntityWithSelfAction.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.related.response

import cz.pridador.base.api.product.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
public data class ProductDetailAlternative(
    override val self: AppAction,
    val id: Int,
    val name: String,
    val img: String?,
    val priceInfoV2: PriceInfo,
    val avail: String?,
    val avail_postfix: String?,
    val avail_color: String?,
    val rating: Float,
    val discount: String?,
    val can_buy: Boolean?,
    val code: String?,
    val showUpsellDialog: Boolean
) : EntityWithSelfAction
