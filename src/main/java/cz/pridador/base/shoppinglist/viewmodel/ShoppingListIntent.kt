/*
 * Requests that the shopping lists screen dispatches to its view model; being a sealed class, a
 * when over them can cover every case. Events with no payload are singletons. List events carry
 * either a whole ShoppingListTab or just a Long list id. Product events carry an AppAction, a
 * product model, or an Int product id paired with a list id.
 */
package cz.pridador.base.shoppinglist.viewmodel

import app.mvi.Request
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.shoppinglist.model.data.ShoppingListProductWithAmount
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

/**
 * Every user or lifecycle event the shopping lists screen sends to its view model. Lists are
 * named by their listId; products by their product id.
 */
sealed class ShoppingListIntent : Request {

    /** A null form means the screen was opened without one and loads the default lists. */
    data class OnViewInitialized(val form: Form?) : ShoppingListIntent()

    /** Sent when the screen comes back with new arguments. */
    data class OnViewRestarted(val form: Form?) : ShoppingListIntent()

    /**
     * These are plain objects rather than data objects: each is one shared instance, compared by
     * identity, with the default toString.
     */
    object OnReloadClicked : ShoppingListIntent()

    object OnLoginClicked : ShoppingListIntent()

    object OnRegisterClicked : ShoppingListIntent()

    object OnBottomNavigationClicked : ShoppingListIntent()

    object OnEmptyListActionClicked : ShoppingListIntent()

    data class OnShoppingListSelected(val listId: Long) : ShoppingListIntent()

    data class OnSwitchSelectedInvoked(val id: Long) : ShoppingListIntent()

    data class OnNewShoppingListClicked(val name: String) : ShoppingListIntent()

    data class OnNameChanged(val name: String, val listId: Long) : ShoppingListIntent()

    data class CreateList(val name: String) : ShoppingListIntent()

    data class RenameList(val tab: ShoppingListTab, val name: String) : ShoppingListIntent()

    /**
     * DeleteList carries the whole tab, while OnDeleteConfirmed below carries only the list id.
     */
    data class DeleteList(val tab: ShoppingListTab) : ShoppingListIntent()

    data class OnDeleteConfirmed(val listId: Long) : ShoppingListIntent()

    data class RemovePurchased(val tab: ShoppingListTab) : ShoppingListIntent()

    data class RemoveAll(val tab: ShoppingListTab) : ShoppingListIntent()

    data class OnShareModifiableClicked(val tab: ShoppingListTab) : ShoppingListIntent()

    data class OnShareUnmodifiableClicked(val tab: ShoppingListTab) : ShoppingListIntent()

    data class OnBuyAllClicked(val tab: ShoppingListTab) : ShoppingListIntent()

    /**
     * Product and availability taps carry only the AppAction to run, not the product it belongs
     * to.
     */
    data class OnProductClicked(val action: AppAction) : ShoppingListIntent()

    data class OnAvailabilityClicked(val action: AppAction) : ShoppingListIntent()

    data class OnProductBuyClicked(val product: ShoppingListProduct) : ShoppingListIntent()

    /**
     * Amount changes take the product together with its amount, unlike OnProductBuyClicked, which
     * takes the plain ShoppingListProduct.
     */
    data class OnIncreaseProductAmount(val product: ShoppingListProductWithAmount) : ShoppingListIntent()

    data class OnDecreaseProductAmount(val product: ShoppingListProductWithAmount) : ShoppingListIntent()

    /**
     * The Int product id and Long list id match the types of the productId and fromListId fields
     * in the MoveProduct request body.
     */
    data class OnProductDeleteClicked(val productId: Int, val listId: Long) : ShoppingListIntent()

    data class OnProductMoveClicked(val productId: Int, val listId: Long) : ShoppingListIntent()
}
