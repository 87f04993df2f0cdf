/*
 * Holds a product's per-user state, such as favourite, ownership, cart and buy limits. The
 * secondary constructor builds it from the response model of the same name.
 */
package cz.pridador.base.api.product.api.model.data

data class ProductInfo(
    val isFavourite: Boolean,
    val userOwns: Boolean,
    val showDelayedPaymentButton: Boolean,
    val canBuyFastOrder: Boolean,
    val amountInCart: Double?,
    val maxCanBuy: Int?,
    val minimumAmount: Double,
    val canChangeQuantity: Boolean,
    val startTime: Long,
    val endTime: Long,
) {
    /**
     * Missing start or end times become 0, so these fields are never null. showBuyExpres maps to
     * canBuyFastOrder and inBasket to amountInCart.
     */
    constructor(response: cz.pridador.base.api.product.api.model.response.ProductInfo) : this(
        isFavourite = response.isFavourite,
        userOwns = response.userOwns,
        showDelayedPaymentButton = response.showDelayedPaymentButton,
        canBuyFastOrder = response.showBuyExpres,
        amountInCart = response.inBasket,
        maxCanBuy = response.maxCanBuy,
        minimumAmount = response.minimumAmount,
        canChangeQuantity = response.canChangeQuantity,
        startTime = response.startTime ?: 0,
        endTime = response.endTime ?: 0,
    )
}
