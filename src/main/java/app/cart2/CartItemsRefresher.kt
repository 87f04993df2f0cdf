/*
 * Runs a cart action and reports any failure other than cancellation to the global error handler.
 * It then updates the owner's pending-item state, refreshes the cart, and returns the action's own
 * result.
 */
package app.cart2

import app.errors.ErrorHandlers
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

class CartItemsRefresher(
    private val owner: CartItemsRepositoryImpl,
    private val action: suspend () -> Unit,
    private val pendingItem: Pair<AmountInCart, Long>,
    private val targetAmountInCart: AmountInCart,
) {
    suspend fun invoke(): Result<Unit> {
        val itemsState = owner.cartItemsState
        val result = runCatching { action() }
        val error = result.exceptionOrNull()
        if (error != null && error !is CancellationException) {
            ErrorHandlers.onError?.invoke(error)
        }
        if (result.isFailure) {
            // On failure, the pending pair is removed from the state.
            itemsState.update { pending -> pending - pendingItem }
        } else {
            // On success, the target item's timestamp becomes the current epoch milliseconds.
            // Matching is by identity, so an equal but distinct AmountInCart is left unchanged.
            itemsState.update { items ->
                items.map { item ->
                    if (item.first === targetAmountInCart) Pair(item.first, Clock.System.now().toEpochMilliseconds()) else item
                }
            }
        }
        // A failing refresh does not change the returned result.
        runCatching { owner.refreshCart() }
        return result
    }
}
