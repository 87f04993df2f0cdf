/*
 * Holds one product row for a catalog list and builds it from the network response model. The
 * secondary constructor reads the response item once and maps it into the shared Product,
 * AmountInCart and promo types, turning raw actions into AppAction through CoreUtils.toAppAction.
 * Optional response fields either stay null or fall back to fixed defaults. The three interfaces
 * let generic list code read the cart amount, the self action and the preloading flag without
 * knowing this class.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.CompareActionState
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo
import cz.pridador.base.api.catalog.api.model.data.ListItemWithPreloading
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductPromo
import cz.pridador.base.api.catalog.api.model.data.ProductType
import cz.pridador.base.api.catalog.api.model.data.ProductVariantType
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount
import cz.pridador.base.api.catalog.api.model.data.ProductWithSelfAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.inappmessaging.CoreUtils
import app.resource.LocalizedText
import app.richtext.TextFormat
import app.serialization.StickerIconModel
import app.ui.strings2.UiStrings
import app.util.formatHtml

/**
 * deliveryPromos and cashBackPromoAction have no defaults, so every caller must pass them, even as
 * null. The response constructor never sets compareState, promoText or discountCoupons, so items
 * built that way keep Hidden, null and null.
 */
data class ProductListItem(
    override val self: AppAction,
    override val amountInCart: AmountInCart,
    override val product: Product,
    override val shouldCausePreloading: Boolean = false,
    val type: ProductType? = null,
    val description: TextFormat? = null,
    val promoCnt: Int? = null,
    val promos: List<ProductPromo>? = null,
    val promosWorth: String? = null,
    val promoText: TextFormat? = null,
    val url: String? = null,
    val cashback: Cashback? = null,
    val discountCoupons: DiscountCoupons? = null,
    val compareState: CompareActionState.List = CompareActionState.List.Hidden,
    val viewerProductInfo: AppAction? = null,
    val isComparable: Boolean = false,
    val deliveryPromos: List<DeliveryPromo>?,
    val cashBackPromoAction: AppAction?,
    val userOwns: Boolean = false,
    val minimumAmount: Int = 1,
    val recommendationText: LocalizedText? = null,
    val sponsoredCommodityInfo: TextToBeFormatted? = null,
    val analytics: AnalyticsAction? = null
) : ProductWithAmount, ProductWithSelfAction, ListItemWithPreloading {

    /**
     * Defaults when response fields are null: orderItemId becomes 0, ratingStars 0f, userOwns
     * false and minimumAmount 1. For example, a minimumAmount of 3 gives 3 after toInt().
     * variant_type is read as a position in ProductVariantType.entries, so 0 picks the first
     * declared entry, and a value outside the entries range throws. A null variant_type gives
     * NoVariants. Cashback is built only when both cashBackDialog and cashBackPriceLabel are
     * present; if either is null, cashback stays null. The alternative price is wrapped only when
     * its tag exists, and a missing icons list gives an empty sticker list rather than null.
     */
    constructor(product: cz.pridador.base.lib.catalog.model.product.response.ProductListItem) : this(
        amountInCart = AmountInCart(
            amount = product.inBasket.toInt(),
            orderItemId = product.orderItemId ?: 0
        ),
        product = Product(
            id = product.id,
            name = product.name,
            imgUrl = product.imgUrl,
            price = Price(product.priceInfoV3.mainPriceTag),
            alternativePrice = product.priceInfoV3.alternativePriceTag?.let { Price(it) },
            sortUnitPrice = product.sortUnitPrice,
            availability = product.availability,
            availabilityPostfix = product.avail_postfix,
            availabilityColor = product.availabilityColor,
            ratingStars = product.ratingStars ?: 0f,
            ratingCount = product.ratingCount,
            canBuy = product.can_buy,
            code = product.code,
            priceNoCurrency = product.priceNoCurrency,
            stickers = product.icons?.map { icon ->
                StickerIconModel(
                    icon.image,
                    icon.clickAction?.let { clickAction -> CoreUtils.toAppAction(clickAction) }
                )
            } ?: emptyList(),
            showCrossSell = product.showUpsellDialog,
            variantType = product.variant_type?.let { ProductVariantType.entries[it] }
                ?: ProductVariantType.NoVariants
        ),
        type = product.type?.let { type ->
            ProductType.fromResponseValue(type)
        },
        description = product.spec?.let {
            // The spec text goes through formatHtml into a TextFormat; a null spec leaves
            // description null.
            formatHtml(it)
        },
        promoCnt = product.promo_cnt,
        promos = product.promos?.map { promo ->
            ProductPromo(
                response = promo
            )
        },
        promosWorth = product.promosWorth,
        url = product.url,
        cashback = product.cashBackDialog?.let { dialog ->
            product.cashBackPriceLabel?.let { label ->
                Cashback(
                    index = product.id,
                    cashback = dialog,
                    discountPrice = product.cashBackPrice,
                    priceLabel = label
                )
            }
        },
        viewerProductInfo = product.viewerProductInfo?.let { viewerProductInfo ->
            CoreUtils.toAppAction(viewerProductInfo)
        },
        isComparable = product.is_comparable,
        self = CoreUtils.toAppAction(product.self),
        deliveryPromos = product.deliveryPromos?.map { deliveryPromo ->
            DeliveryPromo(deliveryPromo)
        },
        cashBackPromoAction = product.cashBackPromoActions?.let { CoreUtils.toAppAction(it) },
        userOwns = product.userOwns ?: false,
        minimumAmount = product.minimumAmount?.toInt() ?: 1,
        recommendationText = when (product.recommendation) {
            // The numeric recommendation code picks the label: 5 gives the sponsored label and 4
            // gives the own-brand label. Any other value, or null, gives no label.
            RECOMMENDATION_SPONSORED -> UiStrings.sponsoredLabel
            RECOMMENDATION_PRIVATE -> UiStrings.ourBrandLabel
            else -> null
        },
        sponsoredCommodityInfo = product.sponsoredCommodityInfo?.let(::TextToBeFormatted),
        analytics = product.analytics?.let { AnalyticsAction(it) }
    )

    /**
     * These values are matched against the response recommendation field in the secondary
     * constructor.
     */
    companion object {

        const val RECOMMENDATION_PRIVATE = 4
        const val RECOMMENDATION_SPONSORED = 5
    }
}
