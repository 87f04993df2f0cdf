/*
 * Zero-argument action that makes a navigation command for the account view model, chosen by mode.
 * Mode 0 gives a personal data command, and any other mode gives a registration command from the
 * identity router.
 */
package account.login;

import app.debug.FeatureFlagKeyValidator;
import app.featureflag.FeatureFlagHolder;
import cz.pridador.base.api.debug.api.model.FeatureFlagKey;
import cz.pridador.base.lib.account.navigation.command.PersonalDataCommand;
import kotlin.jvm.functions.Function0;

public final class PersonalDataInvoker implements Function0 {
    public final int mode;
    public final AccountNavigationViewModel viewModel;

    public PersonalDataInvoker(AccountNavigationViewModel accountNavigationViewModel, int mode) {
        this.mode = mode;
        this.viewModel = accountNavigationViewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        AccountNavigationViewModel accountNavigationViewModel = this.viewModel;
        // Mode 0 opens the personal data screen; any other mode goes through the identity router.
        switch (mode) {
            case 0:
                ((FeatureFlagKeyValidator) ((FeatureFlagHolder) accountNavigationViewModel.getAccountNavigationRouter()).getFeatureFlagRepository()).validateKey(FeatureFlagKey.NEW_BILLING_INFO);
                return new PersonalDataCommand();
            default:
                // The register command is requested with a null argument.
                return accountNavigationViewModel.getIdentityNavigationRouter().createRegisterCommand(null);
        }
    }
}
