/*
 * Bundles the cart content with its optional discount section, its buy-later list and a
 * pending-actions flag.
 */
package cz.pridador.base.cart.content.model.data

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList

data class CartContentList(
    val contentItems: CartContent,
    val discountSection: DiscountSection	?,
    val buyLaterList: ShoppingList.Full?,
    val actionsPending: Boolean
)
