/*
 * Adds full shopping lists of one type to the repository, unless the favorites data already holds
 * a ShoppingList.Full of that type.
 */
package app.paging.flow

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.utils.repository.model.data.getData
import app.shoppinglist2.ShoppingListApi

suspend fun ensureFullShoppingList(instance: ShoppingListRepository, type: Int) {
    if (instance.favoritesState.value.getData()?.find {
            it.type == type && it is ShoppingList.Full
        } != null) return
    // Any failure in the cast or the fetch becomes null, so nothing is added.
    val value = runCatching { (instance.shoppingListApiProvider.get() as ShoppingListApi).getShoppingLists(type) }.getOrNull()
    value?.data?.filterNotNull()?.forEach {
        instance.addFullShoppingList(
            ShoppingList.Full(it)
        )
    }
}
