/*
 * Wraps the login and register clicks of the address edit screen as a no-argument callback. On
 * each call it asks the provider for fresh RedirectParams. It then dispatches OnLoginClicked when
 * actionId is 0, and OnRegisterClicked for any other value.
 */
package account.address.edit;

import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditIntent;
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel;

import cz.pridador.base.utils.navigation.model.data.RedirectParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AddressEditLoginAction implements Function0 {
    public final int actionId;
    public final Function0 redirectParamsProvider;
    public final AddressEditViewModel viewModel;

    public AddressEditLoginAction(AddressEditViewModel addressEditViewModel, Function0 function0, int i) {
        this.actionId = i;
        this.viewModel = addressEditViewModel;
        this.redirectParamsProvider = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // The provider is invoked at click time, not at construction, so each click uses
                // its current result. A result of another type fails the RedirectParams cast.
                this.viewModel.dispatch(new AddressEditIntent.OnLoginClicked((RedirectParams) this.redirectParamsProvider.invoke()));
                return Unit.INSTANCE;
            default:
                this.viewModel.dispatch(new AddressEditIntent.OnRegisterClicked((RedirectParams) this.redirectParamsProvider.invoke()));
                return Unit.INSTANCE;
        }
    }
}
