/*
 * Adds a product to one or more shopping lists and returns a localized confirmation, wrapping any
 * failure in a Result instead of throwing. A typed add with no target lists makes a single
 * repository call. Otherwise, lists that have no id are created by name. SaveToListsCoroutine then
 * adds the product to every list concurrently, reaching the repository through this use case.
 * After all adds finish, the product can be removed from the cart, an analytics event is sent and
 * the message is chosen from the number of lists.
 */
package app.shoppinglist.savetolists

import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.model.data.SaveToListsData
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import app.localization2.ListStrings
import app.resource.LocalizedText
import app.paging.flow.ShoppingListRepository

/**
 * listsApi is internal so that SaveToListsCoroutine can call it through the use case instance it
 * receives.
 */
class SaveToListsUseCase(
    internal val listsApi: ShoppingListRepository,
    private val cartItemsRepository: CartItemsRepository,
    private val analyticsApiProvider: AnalyticsApiProvider,
) : suspend (SaveToListsData.Add) -> Result<LocalizedText> {

    /**
     * A failed add, a failed list creation, or requireNotNull on a new list with no name all end
     * up as Result.failure.
     */
    override suspend fun invoke(add: SaveToListsData.Add): Result<LocalizedText> = runCatching {
        // Type 0, a non-empty toListIds or any WithAction goes to the else branch. For example,
        // WithId with type 0 and no lists makes no adds and returns addedToLists.
        when {
            // A typed add without target lists goes to list id 0 of that type
            add is SaveToListsData.Add.WithId && add.type != 0 && add.toListIds.isEmpty() -> {
                // The returned list supplies the name used for both the analytics event and the
                // message.
                val list = listsApi.addProduct(add.productId, 0L, add.type)
                analyticsApiProvider.trackEvent(
                    OrderAnalyticsEvent.AddToFavorite(
                        listOf(add.productId.toString()),
                        list.name,
                    ),
                )
                // This branch returns without reading removeFromCartAfterwards, so the cart is
                // left unchanged here.
                LocalizedText.format(ListStrings.productAddedToList, LocalizedText.of(list.name))
            }
            else -> {
                // Lists without an id are created first
                val lists = ArrayList<ShoppingList>(
                    add.toListIds.filter { it.id <= 0 }
                        .map { list ->
                            listsApi.createList(requireNotNull(list.name))
                        }.plus(add.toListIds.filter { it.id > 0 }),
                )

                // coroutineScope waits for every per-list add before cart removal, analytics or
                // the message run.
                coroutineScope {
                    // The coroutine's per-list results are discarded; only its completion or
                    // failure matters.
                    SaveToListsCoroutine(add, lists, this@SaveToListsUseCase)
                        .invoke(this)
                }

                // WithAction adds never touch the cart.
                if (add is SaveToListsData.Add.WithId && add.removeFromCartAfterwards) {
                    // Only the first emission of the cart flow is read; if the product is not in
                    // the cart, nothing is removed.
                    val cart = cartItemsRepository
                        .buildCartItemsFlow().first()
                    // The first cart item with a matching commodityId has its count set to 0.
                    cart
                        .firstOrNull { it.commodityId == add.productId }
                        ?.let { item ->
                            cartItemsRepository.updateCount(
                                item.orderItemId,
                                0,
                                false,
                            )
                        }
                }

                // This yields the product id as a string, or null when a WithAction form has none.
                when (add) {
                    is SaveToListsData.Add.WithAction -> {
                        // A text productId wins over an integer one; with neither, no analytics
                        // event is sent.
                        add
                            .action
                            .form
                            .values
                            .filter { it.name == "productId" }
                            .let { values ->
                                values
                                    .filterIsInstance<Value.TextValue>()
                                    .firstOrNull()
                                    ?.value ?: values
                                    .filterIsInstance<Value.IntegerValue>()
                                    .firstOrNull()
                                    ?.value
                                    ?.toString()
                            }
                    }
                    is SaveToListsData.Add.WithId -> add.productId.toString()
                }?.let {
                    // The event names the first list, which is a newly created one whenever any
                    // were created, because created lists come before existing ones.
                    analyticsApiProvider.trackEvent(
                        OrderAnalyticsEvent.AddToFavorite(
                            listOf(it),
                            lists.firstOrNull()
                                ?.name,
                        ),
                    )
                }

                when {
                    // An empty list of lists falls to the generic plural message rather than
                    // indexing lists[0].
                    lists.size == 1 -> {
                        // A single target list, new or existing, is named in the message.
                        LocalizedText.format(ListStrings.productAddedToList, LocalizedText.of(lists[0].name))
                    }
                    else -> {
                        // Two or more lists, or none, get this unnamed message.
                        ListStrings.addedToLists
                    }
                }
            }
        }
    }
}
