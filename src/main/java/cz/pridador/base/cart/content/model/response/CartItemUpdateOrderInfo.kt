/*
 * Serializable order price summary where every amount is a string except pricePayAmount, which is
 * a Float.
 */
package cz.pridador.base.cart.content.model.response

import kotlinx.serialization.Serializable

@Serializable
class CartItemUpdateOrderInfo(
    val priceVat: String,
    val price: String,
    val vat: String,
    val pricePayAmount: Float,
    val priceToPay: String
)
