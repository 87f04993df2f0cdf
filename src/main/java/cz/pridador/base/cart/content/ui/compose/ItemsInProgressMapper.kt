package cz.pridador.base.cart.content.ui.compose

import cartcontent.ShoppingListState
import cz.pridador.base.cart.content.model.data.CartContentList
import uistate.CartContentUiState
import uistate.dataOrNull

/**
 * Second: whether the shopping list state reports an action in progress.
 */
class ItemsInProgressMapper(
    private val uiState: CartContentUiState,
) : (ShoppingListState) -> Pair<Boolean, Boolean> {
    // First: no cart item has an action running (also when there is no data yet).
    override fun invoke(state: ShoppingListState): Pair<Boolean, Boolean> {
        // A null or non-list data value gives a null list, so the first flag is true.
        val list = uiState.dataOrNull() as CartContentList?
        return list?.itemsWithActionInProgress.isNullOrEmpty() to state.hasActionInProgress
    }
}
