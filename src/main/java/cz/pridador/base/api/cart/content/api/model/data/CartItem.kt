/*
 * Builds the cart's item model from a CartItemResponse and a caller-supplied timestamp, turning
 * nested response data into catalog types such as Product, AmountInCart and
 * ProductWithAmountAndSelf. The secondary constructor is the conversion path: it fills every
 * primary-constructor field, replacing missing lists with empty ones and a missing promo list with
 * a count of zero. CartItem and its nested Availability are both kotlinx-serializable, so the
 * result can be encoded as a whole.
 */
package cz.pridador.base.api.cart.content.api.model.data

import cz.pridador.base.api.cart.content.api.model.response.CartItemResponse
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.api.catalog.api.model.data.QuantityDiscount
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import kotlinx.serialization.Serializable

/**
 * Acts as a ProductWithAmount through its overridden product and amountInCart; the other fields
 * hold cart-specific data, with action fields and price strings nullable where the response may
 * omit them.
 */
@Serializable
data class CartItem(
    val self: AppAction?,
    override val product: Product,
    override val amountInCart: AmountInCart,
    val giftsCount: Int,
    val recommended: List<RecommendationGroup>,
    val additionalServices: CartItemServices,
    val reservedUntil: Long,
    val availability: List<Availability>,
    val isDelayedPayment: Boolean,
    val isNeo: Boolean,
    val deliveryGroupId: Int,
    val moveToListAction: AppAction?,
    val quantityDiscounts: List<QuantityDiscount>,
    val minimumAmount: Double,
    val amountInPack: Float,
    val currency: String?,
    val personalizedAvailability: AppAction?,
    val price: String?,
    val pricePerItemVat: String?,
    val pricePerItemNoCurrency: Float?
) : ProductWithAmount {

    /**
     * Requires response.self to be non-null, because requireNotNull throws
     * IllegalArgumentException otherwise, even though the self field accepts null. The timestamp
     * goes only into AmountInCart.timeStamp. Product.availability joins the non-null availability
     * texts with newlines, so entries "A", null, "B" give "A\nB". giftsCount is the promo list's
     * size, or 0 when it is absent. Each recommended product gets an empty AmountInCart() and a
     * rating of 0 when none is given.
     */
    constructor(response: CartItemResponse, timestamp: Long) : this(
        response.self?.toAppAction(),
        Product(
            id = response.commodityId,
            name = response.name ?: "",
            imgUrl = response.imgUrl,
            code = response.code,
            availability = response.availability?.mapNotNull { it.AvailAbility }?.joinToString("\n")
        ),
        AmountInCart(
            amount = response.count.toInt(),
            orderItemId = response.orderItemId,
            commodityForm = requireNotNull(response.self).toAppAction().form,
            commodityId = response.commodityId,
            timeStamp = timestamp
        ),
        response.promo?.size ?: 0,
        response.recommendations?.map { recGroup ->
            RecommendationGroup(
                recGroup.description,
                recGroup.name,
                recGroup.recommendation.map { recItem ->
                    ProductWithAmountAndSelf(
                        recItem.self.toAppAction(),
                        AmountInCart(),
                        Product(
                            recItem.id,
                            recItem.name,
                            recItem.img,
                            Price(recItem.priceInfoV3.mainPriceTag),
                            availability = recItem.avail,
                            ratingStars = (recItem.rating ?: 0).toFloat(),
                            discount = recItem.discount
                        )
                    )
                }
            )
        } ?: emptyList(),
        CartItemServices(
            response.additionalServices?.filterNotNull()?.toMutableList()?.map {
                // Null service entries are dropped first, and each remaining one is wrapped in its
                // own group.
                OrderItemServiceGroup(
                    it
                )
            } ?: emptyList()
        ),
        // response gives seconds, stored as milliseconds
        (response.reservated_until ?: 0L) * 1000,
        response.availability?.mapNotNull { avail ->
            avail.AvailAbility?.let {
                // Entries without an availability text are skipped, so this list can be shorter
                // than the response's; the color is kept even when null.
                CartItem.Availability(
                    it,
                    avail.Color
                )
            }
        } ?: emptyList(),
        response.isDelayedPayment,
        response.isNeo,
        response.deliveryGroupId,
        moveToListAction = response.onMoveToBuyLaterClick?.toAppAction(),
        quantityDiscounts = response.quantityDiscounts?.map { QuantityDiscount(it) } ?: emptyList(),
        minimumAmount = response.minimumAmount,
        amountInPack = response.amountInPack,
        currency = response.currency,
        personalizedAvailability = response.personalizedAvailability?.toAppAction(),
        price = response.priceVat,
        pricePerItemVat = response.pricePerItemVat,
        pricePerItemNoCurrency = response.priceNoCurrency
    )

    /**
     * One availability text with its optional color, built from a response entry above.
     */
    @Serializable
    data class Availability(
        val availability: String,
        val color: String?
    )
}
