/*
 * Turns no-argument callbacks into intents for VerifyCustomerAgeViewModel, with the mode fixed at
 * construction deciding which intent is sent.
 */
package cart.summary.ui;

import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeIntent;
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyAgeCallback implements Function0 {
    public final int mode;
    public final VerifyCustomerAgeViewModel viewModel;

    public VerifyAgeCallback(VerifyCustomerAgeViewModel param, int id) {
        this.mode = id;
        this.viewModel = param;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        
        // Mode 0 sends OnSheetClosed and mode 1 sends OnVerifyClicked. Every other value falls
        // through to OnReloadClicked, so an unexpected mode such as 7 reloads rather than failing.
        switch (mode) {
            case 0:
                this.viewModel.send(VerifyCustomerAgeIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                VerifyCustomerAgeViewModel viewModel = this.viewModel;
                viewModel.send(VerifyCustomerAgeIntent.OnVerifyClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                VerifyCustomerAgeViewModel target = this.viewModel;
                target.send(VerifyCustomerAgeIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
