/*
 * Maps a non-null AuthUserWeb through the view model's vatIdHandler together with a
 * UserDataZipUpdater built from the stored OnZipChanged event, and returns the result cast to
 * AuthUserWeb.
 */
package cz.pridador.base.lib.account.viewmodel.user;

import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb;

import kotlin.jvm.functions.Function1;

public final class ZipChangeHandler implements Function1 {
    public final PersonalDataViewModel viewModel;
    public final PersonalDataIntent.OnZipChanged event;

    public ZipChangeHandler(PersonalDataViewModel personalDataViewModel, PersonalDataIntent.OnZipChanged onZipChanged) {
        this.viewModel = personalDataViewModel;
        this.event = onZipChanged;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AuthUserWeb authUserWeb = (AuthUserWeb) obj;
        if (authUserWeb != null) {
            return (AuthUserWeb) this.viewModel.vatIdHandler.invoke(authUserWeb, new UserDataZipUpdater(this.event));
        }
        // A null user short-circuits to null; vatIdHandler is not called.
        return null;
    }
}
