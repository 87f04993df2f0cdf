/*
 * Bundles one-argument picker callbacks into one class selected by branch. Branches 0 to 4 cast
 * the argument to the type their reducer needs, wrap it with BaseViewModel.createReducer and
 * return that reducer. Branch 5 and any other value treat the argument as the new list title,
 * dispatch OnCreateListTitleChanges and return Unit. A wrong argument type throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.intent.emit

import app.b2b.attachments2.StateUpdater
import currentlist.CurrentListEmitter
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerIntent
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel
import app.flow5.ErrorBririNo
import app.mvi.BaseViewModel
import app.productdetail.flow.ProductBririNo
import app.quickorder.StateReducers
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase

public class PickerUnaryFunction(
    public val viewModel: ShoppingListPickerViewModel,
    public val branch: Int,
) : Function1<Any?, Any> {

    override fun invoke(p0: Any?): Any = when (branch) {
        0 -> {
            // The nullable cast lets a null message through; every other branch fails on null.
            val message = p0 as LocalizedText?
            val lambda = ProductBririNo(message, 7)
            BaseViewModel.createReducer(viewModel, lambda)
        }

        1 -> {
            val exception = p0 as ResourceStateBase
            val lambda = StateUpdater(exception, 27)
            BaseViewModel.createReducer(viewModel, lambda)
        }

        2 -> {
            // The cast only checks the type; the value is not passed on to StateReducers.
            p0 as LocalizedText
            val invoke = StateReducers(7)
            BaseViewModel.createReducer(viewModel, invoke)
        }

        3 -> {
            val list = p0 as ShoppingList
            val lambda = CurrentListEmitter(list, 1)
            BaseViewModel.createReducer(viewModel, lambda)
        }

        4 -> {
            val error = p0 as Throwable
            val lambda = ErrorBririNo(18, error)
            BaseViewModel.createReducer(viewModel, lambda)
        }

        5 -> {
            val title = p0 as String
            val intent = ShoppingListPickerIntent.OnCreateListTitleChanges(title)
            viewModel.dispatch(intent)
            Unit
        }

        else -> {
            val title = p0 as String
            val intent = ShoppingListPickerIntent.OnCreateListTitleChanges(title)
            viewModel.dispatch(intent)
            Unit
        }
    }
}
