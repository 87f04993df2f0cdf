/*
 * Adds the product of one move to a single target list through the handler's repository, returning
 * whatever addProduct returns.
 */
package app.shoppinglist.savetolists

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.model.data.SaveToListsData

internal class AddToListCoroutine(
    private val handler: SaveToListsHandler,
    private val move: SaveToListsData.Move,
    private val list: ShoppingList
) {
    suspend operator fun invoke() =
        handler.api
            .addProduct(move.productId, list.id, 0)
}
