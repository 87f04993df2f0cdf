/*
 * Removes the moved product from its source list; AddToListsCoroutine calls this only after every
 * add succeeded.
 */
package app.shoppinglist.savetolists

import cz.pridador.base.shoppinglist.model.data.SaveToListsData

internal class RemoveFromListCoroutine(
    private val handler: SaveToListsHandler,
    private val move: SaveToListsData.Move
) {
    suspend operator fun invoke() {
        handler.api
            .removeProduct(move.productId, move.fromListId)
    }
}
