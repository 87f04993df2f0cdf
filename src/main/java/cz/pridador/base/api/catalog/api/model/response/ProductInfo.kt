package cz.pridador.base.api.catalog.api.model.response

import kotlinx.serialization.Serializable

/**
 * inBasket and minimumAmount are Double and may hold fractions, while maxCanBuy is a whole Int.
 * Being a data class, equality compares every field.
 */
@Serializable
data class ProductInfo(

    /**
     * Indicates whether user marked this product as favourite.
     */
    val isFavourite: Boolean,

    /**
     * Indicates whether user owns the product.
     */
    val userOwns: Boolean,

    /**
     * Displays "Pay later button".
     */
    val showDelayedPaymentButton: Boolean,

    /**
     * Show "Order and pay together" button.
     */
    val showBuyExpres: Boolean,

    /**
     * Quantity already in basket.
     */
    val inBasket: Double?,

    /**
     * Maximum quantity customer can buy.
     */
    val maxCanBuy: Int?,

    /**
     * Minimum amount.
     */
    val minimumAmount: Double,

    /**
     * `true` if customer can change quantity of the product.
     */
    val canChangeQuantity: Boolean
)
