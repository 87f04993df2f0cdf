/*
 * One shopping list row in a picker, with checked, added and enabled flags.
 */
package cz.pridador.base.shoppinglist.model.data

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList

data class ShoppingListPickerItem(
    val shoppingList: ShoppingList,
    val checked: Boolean,
    val added: Boolean,
    val enabled: Boolean
)
