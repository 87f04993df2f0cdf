/*
 * Pairs a shopping list product with a progress flag that defaults to false when omitted.
 */
package cz.pridador.base.api.shoppinglist.api.model.data

data class ShoppingListProductItem(
    val product: ShoppingListProduct,
    val actionProgress: Boolean = false
)
