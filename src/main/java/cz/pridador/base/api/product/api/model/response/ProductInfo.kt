/*
 * Serializable product state: favourite, ownership and button flags plus quantity limits;
 * inBasket, maxCanBuy, startTime and endTime may be null.
 */
package cz.pridador.base.api.product.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductInfo(
    val isFavourite: Boolean,
    val userOwns: Boolean,
    val showDelayedPaymentButton: Boolean,
    val showBuyExpres: Boolean,
    val inBasket: Double?,
    val maxCanBuy: Int?,
    val minimumAmount: Double,
    val canChangeQuantity: Boolean,
    val startTime: Long?,
    val endTime: Long?

)
