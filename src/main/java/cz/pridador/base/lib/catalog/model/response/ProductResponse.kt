package cz.pridador.base.lib.catalog.model.response

import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.api.catalog.api.model.response.ProductIcon
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * One product of a local title products section as the server sends it. self opens the product
 * and onBuyClick, when present, puts it in the cart.
 */
@Serializable
data class ProductResponse(
    override val self: AppAction,
    val id: Int,
    val name: String,
    val imgUrl: String? = null,
    val priceInfoV3: PriceInfo,
    val availability: String? = null,
    val ratingStars: Float = 0f,
    val ratingCount: Int? = null,
    val discount: String? = null,
    val icons: List<ProductIcon> = emptyList(),
    val onBuyClick: AppAction? = null,
) : EntityWithSelfAction
