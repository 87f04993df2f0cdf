package app.shoppinglist.savetolists

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.model.data.SaveToListsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class AddToListsCoroutine(
    private val lists: List<ShoppingList>,
    private val handler: SaveToListsHandler,
    private val move: SaveToListsData.Move
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) =
        buildList<Deferred<Any?>> {
            // The adds run concurrently in the caller's scope.
            lists.forEach {
                coroutineScope.async<Any?> {
                    AddToListCoroutine(handler, move, it)()
                }.let(this::add)
            }
            // Removal starts only once every add has succeeded; a failed add cancels the scope and
            // is rethrown by awaitAll, so the product stays in its source list.
            this.awaitAll()
            coroutineScope.async {
                RemoveFromListCoroutine(handler, move)()
            }.let(this::add)
        }.awaitAll()
}
