/*
 * Packs three two-argument picker callbacks into one class, chosen by branch: building a reducer
 * from items and picker args, dispatching a list click with its shared flag, or drawing the add
 * button with a Compose composer. Arguments arrive untyped, so each branch casts them, and a wrong
 * type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.intent.emit

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.model.data.PickerArgs
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerIntent
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel
import complaint.guide.ui.StateLambda
import app.mvi.BaseViewModel
import pickerui.PickerAddButton

public class PickerBinaryFunction : Function2<Any?, Any?, Any> {
    public val branch: Int
    public val viewModel: ShoppingListPickerViewModel

    // This constructor always selects branch 2; the index argument is ignored.
    public constructor(viewModel: ShoppingListPickerViewModel, branch: Int) {
        this.branch = 2
        this.viewModel = viewModel
    }

    /**
     * Only this constructor keeps the given branch; the marker byte is never read and only makes
     * this signature differ from the two-argument constructor.
     */
    public constructor(viewModel: ShoppingListPickerViewModel, branch: Int, marker: Byte) {
        this.branch = branch
        this.viewModel = viewModel
    }

    /**
     * Branch 0 returns the reducer from createReducer; branch 1 and any value above 2 both
     * dispatch OnListClicked and return Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any = when (branch) {
        0 -> {
            val items = p0 as List<*>
            val pickerArgs = p1 as PickerArgs
            val lambda = StateLambda(items, 15, pickerArgs)
            BaseViewModel.createReducer(viewModel, lambda)
        }

        1 -> {
            val list = p0 as ShoppingList
            val isShared = p1 as Boolean
            val intent = ShoppingListPickerIntent.OnListClicked(list, isShared)
            viewModel.dispatch(intent)
            Unit
        }

        2 -> {
            // In this branch the second argument is never read.
            val composer = p0 as androidx.compose.runtime.Composer
            val init = androidx.compose.runtime.updateChangedFlags(9)
            PickerAddButton(viewModel, composer, init)
            Unit
        }

        else -> {
            val list = p0 as ShoppingList
            val isShared = p1 as Boolean
            val intent = ShoppingListPickerIntent.OnListClicked(list, isShared)
            viewModel.dispatch(intent)
            Unit
        }
    }
}
