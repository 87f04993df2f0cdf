/*
 * Loads the full shopping list behind one tab, returning the list or the thrown exception as a
 * Result.
 */
package app.shoppinglist.savetolists

import app.auth.AuthSource
import app.paging.flow.ShoppingListRepository
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab

class LoadListCoroutine(
    private val deps: AuthSource,
    private val listTab: ShoppingListTab
) {
    suspend operator fun invoke(): Result<ShoppingList.Full> {
        // PickerItemsBuilder drops failed results, so a list that fails to load is left out of the
        // picker.
        val list = runCatching {
            (deps.b as ShoppingListRepository)
                .getList(listTab.listId)
        }
        return list
    }
}
