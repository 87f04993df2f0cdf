/*
 * Serializable response model for a product suggestion, combining identity, pricing, star rating,
 * an optional buy action and nested detail.
 */
package cz.pridador.base.api.search.api.model.response

import cz.pridador.base.api.product.api.model.response.PriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class ProductSuggest(
    val imCommodity: ProductSuggestDetail,
    val id: Int,
    val name: String,
    val imgUrl: String?,
    val priceInfoV2: PriceInfo,
    val ratingStars: Float,
    val onBuyClick: AppAction?,
)
