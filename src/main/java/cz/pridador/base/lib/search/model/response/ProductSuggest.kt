/*
 * Describes one product suggestion decoded by kotlinx.serialization, nesting a detail object with
 * its action and the price information.
 */
package cz.pridador.base.lib.search.model.response

import cz.pridador.base.api.product.api.model.response.PriceInfo
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class ProductSuggest(
    val imCommodity: ProductSuggestDetail,
    val id: Int,
    val name: String,
    val imgUrl: String?,
    @Contextual val priceInfoV2: PriceInfo,
)
