/*
 * Turns one alternative-product entry from the product-detail API response into an app-side model.
 * The secondary constructor copies the response fields onto the primary properties, converting the
 * raw self link with ActionMapper and wrapping priceInfoV2 in PriceInfo.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.related.data

import cz.pridador.base.api.catalog.product.detail.api.model.model.related.response.ProductDetailAlternative as ProductDetailAlternativeResponse
import cz.pridador.base.api.product.api.model.data.PriceInfo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import appaction.ActionMapper

/**
 * Defaults such as canBuy = true apply only when this primary constructor is called directly; the
 * response constructor passes every field, so response values replace them.
 */
data class ProductDetailAlternative(

    override val self: AppAction,

    val id: Int,
    val name: String,
    val imgUrl: String? = null,
    val priceInfo: PriceInfo,
    val availability: String? = null,
    val availabilityPostfix: String? = null,
    val availabilityColor: String? = null,
    val ratingStars: Float = 0.0f,
    val canBuy: Boolean? = true,
    val code: String? = null,
    val showCrossSell: Boolean? = null
) : EntityWithSelfAction {

    /**
     * showCrossSell is filled from the response's showUpsellDialog flag.
     */
    constructor(response: ProductDetailAlternativeResponse) : this(
        self = ActionMapper.toAppAction(response.self),
        id = response.id,
        name = response.name,
        imgUrl = response.img,
        priceInfo = PriceInfo(response.priceInfoV2),
        availability = response.avail,
        availabilityPostfix = response.avail_postfix,
        availabilityColor = response.avail_color,
        ratingStars = response.rating,
        canBuy = response.can_buy,
        code = response.code,
        showCrossSell = response.showUpsellDialog
    )
}
