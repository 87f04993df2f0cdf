/*
 * Holds one catalog product decoded from a JSON response by kotlinx.serialization, with prices,
 * availability and rating kept mostly as nullable strings.
 */
package cz.pridador.base.api.catalog.api.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class Product(
    val id: Int,
    val name: String,
    @JsonNames(names = ["imgUrl", "img"]) val imgUrl: String?,
    val price: String?,
    val sortUnitPrice: String?,
    val priceInfoV3: PriceInfo,
    @JsonNames(names = ["cPrice", "cprice"]) val cPrice: String?,
    @JsonNames(names = ["availability", "avail"]) val availability: String?,
    val avail_postfix: String?,
    @JsonNames(names = ["availabilityColor", "avail_color"]) val availabilityColor: String?,
    @JsonNames(
        names = ["ratingStars", "rating"]
    ) val ratingStars: Float,
    val ratingCount: Int?,
    val discount: String?,
    val can_buy: Boolean?,
    val code: String?,
    val priceNoCurrency: Double?
)
