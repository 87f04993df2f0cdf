/*
 * Holds one product entry of a catalog listing response, decoded from JSON with
 * kotlinx.serialization. The class only holds data: every field is read-only and no methods act on
 * them, so the serializer sets each value at construction. Several properties also accept a
 * shorter alternative key through JsonNames, and either key fills the same field.
 */
package cz.pridador.base.lib.catalog.model.product.response

import cz.pridador.base.api.catalog.api.model.response.DeliveryPromo
import cz.pridador.base.api.catalog.api.model.response.PriceInfo
import cz.pridador.base.api.catalog.api.model.response.ProductPromo
import cz.pridador.base.api.catalog.api.model.response.StickerIcon
import cz.pridador.base.api.detail.misc.navigation.model.response.cashback.ProductCashbackDialog
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import cz.pridador.base.api.product.detail.api.model.promo.response.B2bDeal
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Properties without a default value are required by the generated serializer. A missing key
 * throws MissingFieldException unless the Json instance sets explicitNulls to false, which lets
 * absent nullable keys decode to null. The JsonNames alternatives apply only while
 * useAlternativeNames stays enabled, which is the default.
 */
@Serializable
class ProductListItem(
    val self: AppAction,
    @Deprecated("")
    val id: Int,
    val name: String,
    @JsonNames("imgUrl", "img")
    val imgUrl: String?,
    val priceInfoV3: PriceInfo,
    @JsonNames("availability", "avail")
    val availability: String?,
    val avail_postfix: String?,
    @JsonNames("availabilityColor", "avail_color")
    val availabilityColor: String?,
    @JsonNames("ratingStars", "rating")
    val ratingStars: Float?,
    val ratingCount: Int?,
    val discount: String?,
    val can_buy: Boolean?,
    val type: Int?,
    val spec: String?,
    val promo_cnt: Int?,
    val promos: List<ProductPromo>?,
    val promosWorth: String?,
    val orderItemId: Int?,
    val inBasket: Float,
    val code: String?,
    val priceNoCurrency: Double?,
    val sortUnitPrice: String?,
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
    val minimumAmount: Float?,
    val recommendation: Int?,
    val sponsoredCommodityInfo: TextToBeFormatted?,
    val analytics: AnalyticsAction?,
    val variant_type: Int?,
)
