/*
 * Describes a request to put a product into one or more shopping lists: an add by product id, an
 * add driven by an app action, or a move out of a source list. The companion invoke maps picker
 * arguments plus the chosen lists onto the matching case.
 */
package cz.pridador.base.shoppinglist.model.data

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.utils.action.model.data.AppAction

sealed interface SaveToListsData {
    val toListIds: List<ShoppingList>

    sealed interface Add: SaveToListsData {

        data class WithId(
            val productId: Int,
            override val toListIds: List<ShoppingList>,
            val type: Int = 0,
            val removeFromCartAfterwards: Boolean = false
        ): Add

        data class WithAction(
            val action: AppAction,
            override val toListIds: List<ShoppingList>,
            val removeFromCartAfterwards: Boolean = false
        ): Add
    }

    data class Move(
        val productId: Int,
        override val toListIds: List<ShoppingList>,
        val fromListId: Long
    ): SaveToListsData

    companion object {
        /**
         * WithId's type always stays at its default 0, and the WithAction case never sets
         * removeFromCartAfterwards, so it stays false there.
         */
        operator fun invoke(pickerArgs: PickerArgs, lists: List<ShoppingList>): SaveToListsData =
            when (pickerArgs) {
                is PickerArgs.WithAction -> Add.WithAction(toListIds = lists, action = pickerArgs.action)
                is PickerArgs.WithId -> Add.WithId(toListIds = lists, productId = pickerArgs.productId, removeFromCartAfterwards = pickerArgs.removeFromCartAfterwards)
                is PickerArgs.Move -> Move(toListIds = lists, productId = pickerArgs.productId, fromListId = pickerArgs.fromListId)
            }
    }
}
