/*
 * Maps a non-null AuthUserWeb through the view model's vatIdHandler together with a
 * UserDataEmailUpdater built from the stored OnEmailChanged event, and returns the result cast to
 * AuthUserWeb.
 */
package cz.pridador.base.lib.account.viewmodel.user;

import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb;

import kotlin.jvm.functions.Function1;

public final class EmailChangeHandler implements Function1 {
    public final PersonalDataViewModel viewModel;
    public final PersonalDataIntent.OnEmailChanged event;

    public EmailChangeHandler(PersonalDataViewModel personalDataViewModel, PersonalDataIntent.OnEmailChanged onEmailChanged) {
        this.viewModel = personalDataViewModel;
        this.event = onEmailChanged;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AuthUserWeb authUserWeb = (AuthUserWeb) obj;
        if (authUserWeb != null) {
            return (AuthUserWeb) this.viewModel.vatIdHandler.invoke(authUserWeb, new UserDataEmailUpdater(this.event));
        }
        // A null user short-circuits to null; vatIdHandler is not called.
        return null;
    }
}
