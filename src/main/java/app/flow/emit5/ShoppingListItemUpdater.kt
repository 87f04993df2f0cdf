/*
 * Applies a picked shopping list to a view state, chosen by kind. Kind 0 sets it as selected in a
 * ShoppingListViewState and hides the progress dialog. Any other kind checks the matching
 * PickerViewState item and clears the new-list title. The argument must have the type its kind
 * casts to, or a ClassCastException is thrown.
 */
package app.flow.emit5

import app.intent.emit.PickerViewState
import app.mvi.SuccessResult
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.model.data.ShoppingListPickerItem

class ShoppingListItemUpdater(@JvmField val shoppingList: ShoppingList, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> (obj as ShoppingListViewState).copy(selected = this.shoppingList.id, progressDialogVisible = false)
            else -> {
                val pickerViewState = obj as PickerViewState
                var shoppingLists = pickerViewState.shoppingLists
                // When the holder carries no data, shoppingLists is kept as it is and only the
                // title is cleared.
                val items = shoppingLists.dataOrNull() as List<*>?
                if (items != null) {
                    // Marks the picker item of this shopping list as selected.
                    shoppingLists = SuccessResult(items.map { item ->
                        val shoppingListPickerItem = item as ShoppingListPickerItem
                        if (shoppingListPickerItem.shoppingList.id == this.shoppingList.id) {
                            shoppingListPickerItem.copy(checked = true)
                        } else {
                            shoppingListPickerItem
                        }
                    })
                }
                pickerViewState.copy(shoppingLists = shoppingLists, newListTitle = "")
            }
        }
    }
}
