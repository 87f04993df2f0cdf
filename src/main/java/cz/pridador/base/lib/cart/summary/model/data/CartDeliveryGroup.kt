/*
 * Groups cart items under one delivery, with its name, optional description and icon, prices as
 * text and a free flag.
 */
package cz.pridador.base.lib.cart.summary.model.data

import cz.pridador.base.api.cart.content.api.model.data.CartItem

data class CartDeliveryGroup(
    val idx: Int,
    val deliveryName: String,
    val deliveryDescription: String?,
    val deliveryIconUrl: String?,
    val deliveryPrice: String,
    val deliveryIsFree: Boolean,
    val groupPrice: String,
    val items: List<CartItem>
)
