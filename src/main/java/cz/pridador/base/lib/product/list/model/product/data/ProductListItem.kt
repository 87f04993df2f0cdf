/*
 * Holds one product row of a product list in the form the app uses, built from the list's response
 * item. The secondary constructor copies response fields across, wraps nested values in their
 * domain types and gives fixed fallbacks for missing numbers and flags. Fields the response does
 * not supply, such as countdown, promoText, discountCoupons and compareState, keep their defaults
 * when built this way.
 */
package cz.pridador.base.lib.product.list.model.product.data

import Ah.IconWithAction
import MA.ConditionsText
import countdown.Countdown
import cz.pridador.base.api.product.api.model.data.AmountInCart
import cz.pridador.base.api.product.api.model.data.CompareActionState
import cz.pridador.base.api.product.api.model.data.DeliveryPromo
import cz.pridador.base.api.product.api.model.data.GiftAdvisor
import cz.pridador.base.api.product.api.model.data.PriceInfo
import cz.pridador.base.api.product.api.model.data.Product
import cz.pridador.base.api.product.api.model.data.ProductPromo
import cz.pridador.base.api.product.api.model.data.ProductType
import cz.pridador.base.api.product.api.model.data.ProductWithCountdown
import cz.pridador.base.api.product.api.model.data.ProductWithSelfAction
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import cz.pridador.base.lib.product.list.model.product.response.ProductListItem as ProductListItemResponse

/**
 * deliveryPromos and cashBackPromoAction have no defaults, so every direct call to the primary
 * constructor must pass them, even if only as null.
 */
data class ProductListItem(
    override val self: AppAction,
    override val amountInCart: AmountInCart,
    override val product: Product,
    override val countdown: Countdown? = null,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val type: ProductType? = null,
    val description: String? = null,
    val giftAdvisor: GiftAdvisor? = null,
    val promoCnt: Int? = null,
    val promos: List<ProductPromo>? = null,
    val promosWorth: String? = null,
    val promoText: ConditionsText? = null,
    val url: String? = null,
    val cashback: Cashback? = null,
    val discountCoupons: DiscountCoupons? = null,
    val compareState: CompareActionState.List = CompareActionState.List.Hidden,
    val viewerProductInfo: AppAction? = null,
    val isComparable: Boolean = false,
    val deliveryPromos: List<DeliveryPromo>?,
    val cashBackPromoAction: AppAction?,
    val userOwns: Boolean = false,
    val minimumAmount: Int = 1
) : ProductWithCountdown, ProductWithSelfAction {

    /**
     * Missing response values fall back as follows: orderItemId to 0, ratingStars to 0f, start and
     * end times to 0L, userOwns to false and minimumAmount to 1. For example, a response with no
     * minimumAmount yields a row whose minimumAmount is 1. Missing icons become an empty list,
     * while missing promos and delivery promos stay null.
     */
    constructor(product: ProductListItemResponse) : this(
        amountInCart = AmountInCart(
            inBasket = product.inBasket.toInt(),
            orderItemId = product.orderItemId ?: 0
        ),
        product = Product(
            number = product.id,
            name = product.name,
            imgUrl = product.imgUrl,
            priceInfo = PriceInfo(
                priceInfo = product.priceInfoV2
            ),
            availability = product.availability,
            availPostfix = product.avail_postfix,
            availColor = product.availabilityColor,
            ratingStars = product.ratingStars?.toFloat() ?: 0f,
            ratingCount = product.ratingCount,
            canBuy = product.can_buy,
            code = product.code,
            priceNoCurrency = product.priceNoCurrency,
            icons = product.icons?.map {
                // Each response icon keeps its image path. Its click action is converted only when
                // present, so an icon without one has a null action.
                IconWithAction(
                    path = it.image,
                    action = it.clickAction?.toAppAction()
                )
            } ?: emptyList(),
            showUpsellDialog = product.showUpsellDialog
        ),
        self = product.self.toAppAction(),
        startTime = product.start_time ?: 0L,
        endTime = product.end_time ?: 0L,
        type = product.type?.let {
            // The raw type is converted with toInt before wrapping. A null type leaves the field
            // null instead of building a ProductType.
            ProductType(
                type = it.toInt()
            )
        },
        description = product.spec,
        giftAdvisor = product.giftAdvisor?.let {
            // Only built when the response carries a gift advisor, otherwise the field stays null.
            GiftAdvisor(
                giftAdvisor = it
            )
        },
        promoCnt = product.promo_cnt,
        promos = product.promos?.map {
            // Unlike icons, a missing promo list stays null instead of becoming empty, so readers
            // must handle both null and empty lists.
            ProductPromo(
                promo = it
            )
        },
        promosWorth = product.promosWorth,
        url = product.url,
        // Cashback is shown only when both the dialog and its price label are present
        cashback = product.cashBackDialog?.let { dialog ->
            product.cashBackPriceLabel?.let { label ->
                Cashback(
                    productNumber = product.id,
                    dialog = dialog,
                    cashbackAmount = product.cashBackPrice,
                    cashbackLabel = label
                )
            }
        },
        viewerProductInfo = product.viewerProductInfo?.toAppAction(),
        isComparable = product.is_comparable,
        deliveryPromos = product.deliveryPromos?.map {
            // Each delivery promo is wrapped one to one in response order, and an absent list
            // stays null.
            DeliveryPromo(
                promo = it
            )
        },
        cashBackPromoAction = product.cashBackPromoActions?.toAppAction(),
        userOwns = product.userOwns ?: false,
        minimumAmount = product.minimumAmount?.toInt() ?: 1
    )
}
