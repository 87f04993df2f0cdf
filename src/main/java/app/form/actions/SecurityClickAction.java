/*
 * Zero-argument callback for the security settings screen that maps a fixed action code to a
 * SecuritySettingsIntent and dispatches it to its view model. The result type differs by branch,
 * so callers should not assume Unit.
 */
package app.form.actions;

import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsIntent;
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SecurityClickAction implements Function0 {
    public final int action;
    public final SecuritySettingsViewModel viewModel;

    public SecurityClickAction(SecuritySettingsViewModel securitySettingsViewModel, int action) {
        this.action = action;
        this.viewModel = securitySettingsViewModel;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        SecuritySettingsViewModel securitySettingsViewModel = this.viewModel;
        // Codes 0 to 4 each dispatch one intent (toolbar arrow, login, register, reload, view
        // initialized) and return Unit.
        switch (action) {
            case 0:
                securitySettingsViewModel.dispatch(SecuritySettingsIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                securitySettingsViewModel.dispatch(SecuritySettingsIntent.OnLoginClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                securitySettingsViewModel.dispatch(SecuritySettingsIntent.OnRegisterClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                securitySettingsViewModel.dispatch(SecuritySettingsIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                securitySettingsViewModel.dispatch(SecuritySettingsIntent.OnViewInitialized.INSTANCE);
                return Unit.INSTANCE;
            // Any other code dispatches nothing and returns the view model's state field. For
            // example, code 5 yields that state object rather than Unit.
            default:
                return securitySettingsViewModel.state;
        }
    }
}
