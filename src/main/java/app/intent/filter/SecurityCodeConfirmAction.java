/*
 * Wraps two zero-argument actions on a SecurityCodeViewModel behind one Function0, picked by an
 * index fixed at construction.
 */
package app.intent.filter;

import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeComplementIntent;
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeViewModel;

import app.dynamicform.attachments.IndexedMapper;
import app.mvi.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecurityCodeConfirmAction implements Function0 {

    /**
     * 0 updates the view model's state; every other value, not just 1, sends the confirm intent.
     */
    public final int index;

    public final SecurityCodeViewModel viewModel;

    public SecurityCodeConfirmAction(SecurityCodeViewModel securityCodeViewModel, int i10) {
        this.index = i10;
        this.viewModel = securityCodeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Passes the state through BaseViewModel.updateState with IndexedMapper(10) and
                // returns whatever updateState returns, not Unit.
                return BaseViewModel.updateState(this.viewModel, new IndexedMapper(10));
            default:
                this.viewModel.onIntent(SecurityCodeComplementIntent.OnConfirmClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
