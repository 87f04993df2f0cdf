/*
 * Passes a non-null AuthUserWeb through two view-model handlers in fixed order, both fed from the
 * stored OnNameChanged event: emailHandler runs first with a UserInfoNameUpdater and its result is
 * dropped, then vatIdHandler runs with a UserDataNameUpdater and its result, cast to AuthUserWeb,
 * is returned.
 */
package cz.pridador.base.lib.account.viewmodel.user;

import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb;

import kotlin.jvm.functions.Function1;

public final class NameChangeHandler implements Function1 {
    public final PersonalDataViewModel viewModel;
    public final PersonalDataIntent.OnNameChanged event;

    public NameChangeHandler(PersonalDataViewModel personalDataViewModel, PersonalDataIntent.OnNameChanged onNameChanged) {
        this.viewModel = personalDataViewModel;
        this.event = onNameChanged;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AuthUserWeb authUserWeb = (AuthUserWeb) obj;
        PersonalDataIntent.OnNameChanged onNameChanged = this.event;
        PersonalDataViewModel personalDataViewModel = this.viewModel;
        if (authUserWeb != null) {
            personalDataViewModel.emailHandler.invoke(authUserWeb, new UserInfoNameUpdater(onNameChanged));
        }
        if (authUserWeb != null) {
            return (AuthUserWeb) personalDataViewModel.vatIdHandler.invoke(authUserWeb, new UserDataNameUpdater(onNameChanged));
        }
        // A null user skips both handlers and returns null.
        return null;
    }
}
