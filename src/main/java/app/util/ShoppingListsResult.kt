package app.util

import cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList
import cz.pridador.base.shoppinglist.model.response.ShoppingLists

/**
 * Answer of a shopping list endpoint that reads or changes one list: [list] is the first list of
 * the response, null when the response held none.
 */
class ShoppingListsResult<T : ShoppingList>(val list: T?) {

    companion object {
        /** Null entries of the response are skipped, as in findFirstList. */
        fun <T : ShoppingList> of(response: ShoppingLists<T>): ShoppingListsResult<T> =
            ShoppingListsResult(response.data.filterNotNull().firstOrNull())
    }
}
