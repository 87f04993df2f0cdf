/*
 * Holds one alternative product decoded by kotlinx.serialization: identity, price info,
 * availability texts, rating and purchase flags, plus the self action that EntityWithSelfAction
 * requires.
 */
package cz.pridador.base.lib.product.detail.model.related.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * Rating is the only property with a default value, so a payload without it decodes as 0.
 */
@Serializable
class ProductDetailAlternative(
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
    val showUpsellDialog: Boolean
) : EntityWithSelfAction
