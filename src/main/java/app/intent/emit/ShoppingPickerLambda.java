/*
 * Zero-argument callback bound to a ShoppingListPickerViewModel whose behaviour is picked by the
 * case index given at construction. Indices 0 to 2 build a reducer through
 * BaseViewModel.createReducer, while 3 to 8 and any other value dispatch a single picker intent
 * and return Unit.
 */
package app.intent.emit;

import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerIntent;
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.mvi.BaseViewModel;

import app.quickorder.StateReducers;

public final class ShoppingPickerLambda implements Function0 {
    public final int caseIndex;
    public final ShoppingListPickerViewModel picker;

    public ShoppingPickerLambda(ShoppingListPickerViewModel viewModel, int i) {
        this.caseIndex = i;
        this.picker = viewModel;
    }

    @Override
    public final Object invoke() {
        // caseIndex is final, so a given instance performs the same action every time it is
        // invoked.
        switch (this.caseIndex) {
            case 0:
                // Cases 0 to 2 return whatever createReducer yields instead of Unit.
                return BaseViewModel.createReducer(this.picker, new StateReducers(5));
            case 1:
                return BaseViewModel.createReducer(this.picker, new StateReducers(8));
            case 2:
                return BaseViewModel.createReducer(this.picker, new StateReducers(6));
            case 3:
                this.picker.dispatch(ShoppingListPickerIntent.OnConfirmationRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.picker.dispatch(ShoppingListPickerIntent.OnNewListCreateClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.picker.dispatch(ShoppingListPickerIntent.OnReload.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.picker.dispatch(ShoppingListPickerIntent.OnSaveClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Cases 7 and 8 both dispatch OnClosed.
                this.picker.dispatch(ShoppingListPickerIntent.OnClosed.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.picker.dispatch(ShoppingListPickerIntent.OnClosed.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any index outside 0 to 8, including negatives, dispatches
                // OnNewListCreateClicked, the same as case 4.
                this.picker.dispatch(ShoppingListPickerIntent.OnNewListCreateClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
