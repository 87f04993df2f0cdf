package cz.pridador.base.shoppinglist.viewmodel.picker

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.model.data.PickerArgs
import app.mvi.Request

/**
 * Requests the picker view sends to its view model; objects carry no data, data classes carry the
 * input they report.
 */
sealed class ShoppingListPickerIntent : Request {

    /**
     * Occurs when data source should be reloaded
     */
    object OnReload : ShoppingListPickerIntent()

    /**
     * Confirmation retry clicked
     */
    object OnConfirmationRetryClicked : ShoppingListPickerIntent()

    /**
     * View was initialized with the picker arguments
     */
    data class OnViewInitialized(val pickerArgs: PickerArgs) : ShoppingListPickerIntent()

    /**
     * Picker was closed
     */
    object OnClosed : ShoppingListPickerIntent()

    /**
     * New list creation clicked
     */
    object OnNewListCreateClicked : ShoppingListPickerIntent()

    /**
     * Check state changed for a list
     */
    data class OnListClicked(val list: ShoppingList, val isChecked: Boolean) : ShoppingListPickerIntent()

    /**
     * Save clicked
     */
    object OnSaveClicked : ShoppingListPickerIntent()

    /**
     * List title for possible creation
     */
    data class OnCreateListTitleChanges(val title: String) : ShoppingListPickerIntent()

}
