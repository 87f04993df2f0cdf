/*
 * Bundles a cart item with its product quantity discounts and cart item type, and toString prints
 * them under the short label Params.
 */
package app.flow27

import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts

import app.ui2.CartItemType

data class CartItemParams(
    val cartItem: CartItem,
    val quantityDiscounts: ProductQuantityDiscounts,
    val type: CartItemType
) {
    override fun toString(): String =
        "Params(cartItem=$cartItem, quantityDiscounts=$quantityDiscounts, type=$type)"
}
