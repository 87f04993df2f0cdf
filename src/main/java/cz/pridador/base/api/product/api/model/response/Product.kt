/*
 * Holds one product from an API response, decoded with kotlinx.serialization; several fields
 * accept either of two JSON keys, so short and long key names map onto the same property.
 */
package cz.pridador.base.api.product.api.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class Product(
    val id: Int,
    val name: String,
    @JsonNames("imgUrl", "img")
    val imgUrl: String?,
    val price: String?,
    val priceInfoV2: PriceInfo,
    @JsonNames("cPrice", "cprice")
    val cPrice: String?,
    @JsonNames("availability", "avail")
    val availability: String?,
    val avail_postfix: String?,
    @JsonNames("availabilityColor", "avail_color")
    val availabilityColor: String?,
    @JsonNames("ratingStars", "rating")
    val ratingStars: Float,
    val ratingCount: Int?,
    val discount: String?,
    val can_buy: Boolean?,
    val code: String?,
    val priceNoCurrency: Double?
)
