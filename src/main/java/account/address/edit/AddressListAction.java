/*
 * Maps an integer selector to one action on AddressListViewModel, so a single callback class can
 * serve the address list's buttons. Selectors 0–3 and 8–10 dispatch an AddressListIntent singleton
 * and return Unit. Selectors 4–7 instead return BaseViewModel.createReducer's result, built with a
 * StateMappingFunction of index 8, 9, 11 or 7 respectively.
 */
package account.address.edit;

import cz.pridador.base.lib.account.viewmodel.address.list.AddressListIntent;
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListViewModel;

import app.mvi.BaseViewModel;

import cart.content.ui.StateMappingFunction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AddressListAction implements Function0 {
    public final int actionId;
    public final AddressListViewModel viewModel;

    public AddressListAction(AddressListViewModel addressListViewModel, int i) {
        this.actionId = i;
        this.viewModel = addressListViewModel;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 8 both add an address, and 1 and 9 both open the ZIP info. Selector 2
        // reloads, as does any unlisted value, including negatives and anything above 9.
        switch (this.actionId) {
            case 0:
                this.viewModel.dispatch(AddressListIntent.OnAddClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(AddressListIntent.OnZipInfoClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(AddressListIntent.OnReload.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatch(AddressListIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // These four branches return the reducer result directly instead of Unit; only the
                // StateMappingFunction index differs between them.
                return BaseViewModel.createReducer(this.viewModel, new StateMappingFunction(8));
            case 5:
                return BaseViewModel.createReducer(this.viewModel, new StateMappingFunction(9));
            case 6:
                return BaseViewModel.createReducer(this.viewModel, new StateMappingFunction(11));
            case 7:
                return BaseViewModel.createReducer(this.viewModel, new StateMappingFunction(7));
            case 8:
                this.viewModel.dispatch(AddressListIntent.OnAddClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.dispatch(AddressListIntent.OnZipInfoClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.dispatch(AddressListIntent.OnReload.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
