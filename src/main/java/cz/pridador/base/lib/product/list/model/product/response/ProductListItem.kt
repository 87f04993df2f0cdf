/*
 * Holds one product entry of a list response, decoded from JSON by kotlinx.serialization into
 * nested response types such as the price info, promos, sticker icons and app actions. The class
 * holds data only and has no methods of its own. Key names mix camelCase and snake_case, and each
 * property maps to the JSON key of its exact name.
 */
package cz.pridador.base.lib.product.list.model.product.response

import cz.pridador.base.api.detail.misc.navigation.model.response.cashback.ProductCashbackDialog
import cz.pridador.base.api.catalog.api.model.response.DeliveryPromo
import cz.pridador.base.api.product.api.model.response.GiftAdvisor
import cz.pridador.base.api.product.api.model.response.PriceInfo
import cz.pridador.base.api.product.api.model.response.ProductPromo
import cz.pridador.base.api.product.api.model.response.StickerIcon
import cz.pridador.base.api.product.detail.api.model.promo.response.B2bDeal
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Four properties also accept a second JSON key through JsonNames, so "img" fills imgUrl and
 * "avail" fills availability. No property has a default value, so each key must appear in the
 * input, or decoding fails with a missing-field error. A Json configured with explicitNulls =
 * false relaxes this for nullable properties only.
 */
@Serializable
public data class ProductListItem(
    val self: AppAction,
    val id: Int,
    val name: String,
    @JsonNames(names = ["imgUrl", "img"])
    val imgUrl: String?,
    val priceInfoV2: PriceInfo,
    @JsonNames(names = ["availability", "avail"])
    val availability: String?,
    val avail_postfix: String?,
    @JsonNames(names = ["availabilityColor", "avail_color"])
    val availabilityColor: String?,
    @JsonNames(names = ["ratingStars", "rating"])
    val ratingStars: Float?,
    val ratingCount: Int?,
    val discount: String?,
    val can_buy: Boolean?,
    val start_time: Long?,
    val end_time: Long?,
    val type: Int?,
    val spec: String?,
    val giftAdvisor: GiftAdvisor?,
    val promo_cnt: Int?,
    val promos: List<ProductPromo>?,
    val promosWorth: String?,
    val orderItemId: Int?,
    val inBasket: Float,
    val code: String?,
    val priceNoCurrency: Double?,
    val actionCategoryIconsUrl: List<String>?,
    val canCashBack: Boolean,
    val b2bDeal: B2bDeal?,
    val cashBackType: Int?,
    val cashBackPrice: String?,
    val cashBackPriceLabel: String?,
    val url: String?,
    val cashBackDialog: ProductCashbackDialog?,
    val showUpsellDialog: Boolean,
    val icons: List<StickerIcon>?,
    val viewerProductInfo: AppAction?,
    val is_comparable: Boolean,
    val deliveryPromos: List<DeliveryPromo>?,
    val cashBackPromoActions: AppAction?,
    val userOwns: Boolean?,
    val minimumAmount: Float?
)
