package shoppinglistnavigation

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Navigation to the shopping lists; the cart's shopping-list action sends the user there when its
 * form names neither a list type nor a product.
 */
interface ShoppingListNavigationRouter {

    fun toShoppingLists(): SideEffect
}
