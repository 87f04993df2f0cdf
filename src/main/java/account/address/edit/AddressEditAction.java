/*
 * Turns one integer selector into a no-argument callback that drives an AddressEditViewModel, so
 * one class can serve several buttons on the address edit screen. Each call reads actionId and
 * either dispatches the matching AddressEditIntent singleton and returns Unit, or, for selector 6,
 * returns the result of BaseViewModel.createReducer called with the view model and a
 * DropshipmentCancelBririNo built with 18.
 */
package account.address.edit;

import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditIntent;
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel;

import app.mvi.BaseViewModel;

import app.order.dropshipment.DropshipmentCancelBririNo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AddressEditAction implements Function0 {
    /**
     * Fixed at construction, so the same instance performs the same action on every call.
     */
    public final int actionId;
    public final AddressEditViewModel viewModel;

    public AddressEditAction(AddressEditViewModel addressEditViewModel, int i) {
        this.actionId = i;
        this.viewModel = addressEditViewModel;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 both save. Selectors 4 and 7 both retry the edit. Selectors 3 and 5
        // close the sheet, and so does any unlisted value, negative ones included.
        switch (this.actionId) {
            case 0:
                this.viewModel.dispatch(AddressEditIntent.OnSaveClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(AddressEditIntent.OnSaveClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(AddressEditIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatch(AddressEditIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dispatch(AddressEditIntent.OnEditAddressRetry.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.dispatch(AddressEditIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                // This branch returns the createReducer result rather than Unit, so the caller
                // receives whatever that call yields.
                return BaseViewModel.createReducer(this.viewModel, new DropshipmentCancelBririNo(18));
            case 7:
                this.viewModel.dispatch(AddressEditIntent.OnEditAddressRetry.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.dispatch(AddressEditIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
