/*
 * Turns the response model of an alternative product into a data-layer model. The secondary
 * constructor converts the response's self action with CoreUtils.toAppAction and wraps
 * priceInfoV3.mainPriceTag in Price. It copies the other fields unchanged.
 */
package cz.pridador.base.lib.product.detail.model.related.data

import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.lib.product.detail.model.related.response.ProductDetailAlternative as ProductDetailAlternativeResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import app.inappmessaging.CoreUtils

/**
 * Default values apply only when building this class directly, because the response constructor
 * passes every field explicitly.
 */
data class ProductDetailAlternative(
    override val self: AppAction,
    val id: Int,
    val name: String,
    val imgUrl: String? = null,
    val price: Price,
    val availability: String? = null,
    val availabilityPostfix: String? = null,
    val availabilityColor: String? = null,
    val ratingStars: Float = 0f,
    val canBuy: Boolean? = true,
    val code: String? = null,
    val showCrossSell: Boolean? = null
) : EntityWithSelfAction {
    /**
     * Arguments are positional, so their order must follow the primary constructor. Note that
     * rating fills ratingStars and showUpsellDialog fills showCrossSell.
     */
    constructor(response: ProductDetailAlternativeResponse) : this(
        CoreUtils.toAppAction(action = response.self),
        response.id,
        response.name,
        response.img,
        Price(response.priceInfoV3.mainPriceTag),
        response.avail,
        response.avail_postfix,
        response.avail_color,
        response.rating,
        response.can_buy,
        response.code,
        response.showUpsellDialog
    )
}
