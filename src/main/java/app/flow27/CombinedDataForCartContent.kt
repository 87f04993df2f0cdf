/*
 * Groups what the cart content view is built from: the amounts markers, the content, an optional
 * frequently purchased marker, a pending-actions flag and an optional saved-for-later full
 * shopping list.
 */
package app.flow27

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.cart.content.model.data.CartContent

import app.mvi.UiMarker

data class CombinedDataForCartContent(
    val amounts: List<AppMarker>,
    val content: CartContent,
    val frequentlyPurchased: UiMarker?,
    val actionsPending: Boolean,
    val savedForLater: ShoppingList.Full?
)
