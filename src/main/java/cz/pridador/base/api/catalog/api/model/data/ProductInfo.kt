/*
 * Holds a product's purchase state for the current user, such as favourite, ownership, cart amount
 * and quantity limits. The secondary constructor builds it from the catalog response model by
 * copying each field one to one.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.api.catalog.api.model.response.ProductInfo as ProductInfoResponseModel

data class ProductInfo(
    val isFavourite: Boolean,
    val userOwns: Boolean,
    val showDelayedPaymentButton: Boolean,
    val canBuyQuickOrder: Boolean,
    val amountInCart: Double?,
    val maxCanBuy: Int?,
    val minimumAmount: Double,
    val canChangeQuantity: Boolean
) {
    /**
     * Two response fields take new names here: showBuyExpres becomes canBuyQuickOrder and inBasket
     * becomes amountInCart. amountInCart and maxCanBuy stay nullable, as they come.
     */
    constructor(response: ProductInfoResponseModel) : this(
        isFavourite = response.isFavourite,
        userOwns = response.userOwns,
        showDelayedPaymentButton = response.showDelayedPaymentButton,
        canBuyQuickOrder = response.showBuyExpres,
        amountInCart = response.inBasket,
        maxCanBuy = response.maxCanBuy,
        minimumAmount = response.minimumAmount,
        canChangeQuantity = response.canChangeQuantity
    )
}
