/*
 * Maps shopping list state to its selected item, which may be null.
 */
package cz.pridador.base.cart.content.ui.compose

import cartcontent.ShoppingListState

class SelectItemMapper : (ShoppingListState) -> Any? {
    override fun invoke(state: ShoppingListState): Any? = state.selectedItem
}
