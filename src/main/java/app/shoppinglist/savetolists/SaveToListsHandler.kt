/*
 * Moves one product into one or more lists. It first creates the target lists that don't exist
 * yet, then moves or copies the product, and finally tracks an analytics event. Everything runs
 * inside runCatching, so any failure comes back as a failed Result.
 */
package app.shoppinglist.savetolists

import app.diagnostics.AnalyticsEventTracker
import app.navigation9.AnalyticsApiProvider
import app.paging.flow.ShoppingListRepository
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.shoppinglist.model.data.SaveToListsData
import kotlinx.coroutines.coroutineScope

internal class SaveToListsHandler(
    val api: ShoppingListRepository,
    private val analyticsApiProvider: AnalyticsApiProvider
) : suspend (SaveToListsData.Move) -> Result<Unit> {
    @JvmName("saveToLists")
    suspend fun saveToLists(move: SaveToListsData.Move): Result<Unit> = runCatching {
        // Ids of 0 or below mark lists still to be created, and a missing name throws. Created
        // lists come first, so their name goes to analytics.
        val newLists = move.toListIds
            .filter { it.id <= 0 }
            .map { api.createList(requireNotNull(it.name)) }
            .plus(move.toListIds.filter { it.id > 0 })
        // With one target the repository moves directly; otherwise the adds run in parallel and
        // the removal follows them.
        if (newLists.size == 1)
            api.moveProduct(
                productId = move.productId,
                fromListId = move.fromListId,
                toListId = newLists[0].id,
            )
        else coroutineScope {
            AddToListsCoroutine(newLists, this@SaveToListsHandler, move)(this)
        }
        // Tracked only after the product has been placed, using the first target's name, or null
        // when there is none.
        OrderAnalyticsEvent.AddToFavorite(
            listOf(move.productId.toString()),
            newLists.firstOrNull()?.name
        ).let { (analyticsApiProvider as AnalyticsEventTracker).trackEvent(it) }
    }

    /**
     * Lets the handler be passed wherever a suspend function from Move to Result is expected.
     */
    override suspend fun invoke(move: SaveToListsData.Move): Result<Unit> = saveToLists(move)
}
