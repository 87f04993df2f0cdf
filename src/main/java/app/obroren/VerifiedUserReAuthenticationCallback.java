/*
 * Zero-argument callback that dispatches one re-authentication intent to its view model on each
 * invoke and always returns Unit; the variant given at construction fixes which intent it sends.
 */
package app.obroren;

import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationIntent;
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class VerifiedUserReAuthenticationCallback implements Function0 {
    // Selects which action this callback performs.
    public final int variant;
    public final VerifiedUserReAuthenticationViewModel viewModel;

    public VerifiedUserReAuthenticationCallback(VerifiedUserReAuthenticationViewModel verifiedUserReAuthenticationViewModel, int i) {
        this.variant = i;
        this.viewModel = verifiedUserReAuthenticationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                viewModel.dispatch(VerifiedUserReAuthenticationIntent.OnDismissClicked.INSTANCE);
                break;
            case 1:
                viewModel.dispatch(VerifiedUserReAuthenticationIntent.OnBankIdClicked.INSTANCE);
                break;
            default:
                viewModel.dispatch(VerifiedUserReAuthenticationIntent.OnRetryClicked.INSTANCE);
                break;
        }
        // Every branch breaks to this single return, so unlike the other callbacks in this
        // package, no variant yields a reducer.
        return Unit.INSTANCE;
    }
}
