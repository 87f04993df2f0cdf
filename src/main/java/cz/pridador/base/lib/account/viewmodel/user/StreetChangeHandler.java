/*
 * Maps a non-null AuthUserWeb through the view model's vatIdHandler together with a
 * UserDataStreetUpdater built from the stored OnStreetChanged event, and returns the result cast
 * to AuthUserWeb.
 */
package cz.pridador.base.lib.account.viewmodel.user;

import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb;

import kotlin.jvm.functions.Function1;

public final class StreetChangeHandler implements Function1 {
    public final PersonalDataViewModel viewModel;
    public final PersonalDataIntent.OnStreetChanged event;

    public StreetChangeHandler(PersonalDataViewModel personalDataViewModel, PersonalDataIntent.OnStreetChanged onStreetChanged) {
        this.viewModel = personalDataViewModel;
        this.event = onStreetChanged;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AuthUserWeb authUserWeb = (AuthUserWeb) obj;
        if (authUserWeb != null) {
            return (AuthUserWeb) this.viewModel.vatIdHandler.invoke(authUserWeb, new UserDataStreetUpdater(this.event));
        }
        // A null user short-circuits to null; vatIdHandler is not called.
        return null;
    }
}
