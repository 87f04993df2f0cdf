/*
 * State for one shopping list tab: its name and id, permission flags, an optional share link for
 * each access level, and its product data.
 */
package cz.pridador.base.shoppinglist.model.data

import app.mvi.DataHolder

data class ShoppingListTab(
    val name: String,
    val listId: Long,
    val canModifyList: Boolean,
    val canModifyListName: Boolean,
    val canDeleteList: Boolean,
    val isListSharable: Boolean,
    val shareUrlCanModify: String?,
    val shareUrlCannotModify: String?,
    val productsInList: DataHolder<*>
)
