/*
 * Cart price summary as strings, with priceToPay also given as a Float amount.
 */
package cz.pridador.base.api.cart.content.api.model.data

public data class CartContentPrices(
    val discount: String?,
    val priceWithoutVat: String,
    val priceTotal: String?,
    val priceToPay: String,
    val priceToPayAmount: Float,
)
