/*
 * Dispatches view model callbacks by kind. Most kinds wrap the argument in a reducer object and
 * pass it, with the view model, to BaseViewModel.createReducer. Kinds 4 and 5 ignore the argument
 * and return amountInCartResult, and kind 14 is a reducer in its own right. Kind 10 links these by
 * registering a new action of kind 14, which later selects the first list tab. The argument must
 * match its kind's cast, or a ClassCastException is thrown.
 */
package app.flow.emit5

import app.flow5.ErrorBririNo
import app.mvi.BaseViewModel
import app.mvi.UiMarker
import app.productdetail.flow.ProductBririNo
import app.productdetail.flow.SideEffectUpdater
import box2box.recipient.reducer.RecipientViewStateReducer
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import app.b2b.attachments2.StateUpdater
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Callbacks of the shopping list view model; [kind] selects which one.
 */
class ShoppingListViewModelAction(@JvmField val viewModel: ShoppingListViewModel, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> BaseViewModel.createReducer(this.viewModel, RecipientViewStateReducer(obj as UiMarker, 13))
            1 -> BaseViewModel.createReducer(this.viewModel, StateUpdater(obj as ResourceStateBase, 25))
            2 -> BaseViewModel.createReducer(this.viewModel, SideEffectUpdater(obj as SideEffect, 3))
            3 -> BaseViewModel.createReducer(this.viewModel, ProductBririNo(obj as LocalizedText, 3))
            4 -> this.viewModel.amountInCartResult
            5 -> this.viewModel.amountInCartResult
            6 -> BaseViewModel.createReducer(this.viewModel, ProductBririNo(obj as LocalizedText, 5))
            // Sets the given list as selected through the updater's kind 0 branch, which also
            // hides the progress dialog.
            7 -> BaseViewModel.createReducer(this.viewModel, ShoppingListItemUpdater(obj as ShoppingList, 0))
            8 -> BaseViewModel.createReducer(this.viewModel, ErrorBririNo(15, obj as Throwable))
            9 -> BaseViewModel.createReducer(this.viewModel, StateUpdater(obj as ResourceStateBase, 23))
            // The argument is ignored here, and the kind 14 action reads the view model's state
            // only when it runs.
            10 -> BaseViewModel.createReducer(this.viewModel, ShoppingListViewModelAction(this.viewModel, 14))
            11 -> BaseViewModel.createReducer(this.viewModel, StateUpdater(obj as ResourceStateBase, 26))
            12 -> BaseViewModel.createReducer(this.viewModel, RecipientViewStateReducer(obj as UiMarker, 12))
            13 -> BaseViewModel.createReducer(this.viewModel, ProductBririNo(obj as LocalizedText, 4))
            14 -> {
                val state = obj as ShoppingListViewState
                // The lists come from the current stateFlow value, but the copy is made from the
                // passed state, so both must be ShoppingListViewState.
                val lists = (viewModel.stateFlow.value as ShoppingListViewState).shoppingLists.dataOrNull() as List<*>?
                // Selects the first shopping list tab, or -1 when there is none.
                val listId = if (lists != null) {
                    // For data [header, tab with listId 7, tab with listId 9], the first tab wins
                    // and selected becomes 7.
                    val shoppingListTab = lists.firstOrNull { it is ShoppingListTab } as ShoppingListTab?
                    if (shoppingListTab != null) shoppingListTab.listId else -1L
                } else {
                    -1L
                }
                state.copy(selected = listId)
            }
            15 -> BaseViewModel.createReducer(this.viewModel, SideEffectUpdater(obj as SideEffect, 4))
            16 -> BaseViewModel.createReducer(this.viewModel, ErrorBririNo(16, obj as Throwable))
            else -> BaseViewModel.createReducer(this.viewModel, StateUpdater(obj as ResourceStateBase, 24))
        }
    }
}
