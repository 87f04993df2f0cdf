/*
 * Holds one decoded product suggestion with nested detail and price info; as a plain class rather
 * than a data class, instances compare by identity.
 */
package cz.pridador.base.search.model.response

import cz.pridador.base.api.product.api.model.response.PriceInfo
import kotlinx.serialization.Serializable

@Serializable
public class ProductSuggest(
    val imCommodity: ProductSuggestDetail,
    val id: Int,
    val name: String,
    val imgUrl: String?,
    val priceInfoV2: PriceInfo
)
