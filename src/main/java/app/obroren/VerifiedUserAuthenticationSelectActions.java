/*
 * Zero-argument callbacks bound to the verified-user authentication select view model. Kinds 0 to
 * 7 each dispatch one fixed intent and return Unit. Any other kind returns the result of
 * BaseViewModel.createReducer with a BririNoSwitch.
 */
package app.obroren;

import kotlin.Unit;
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectIntent;
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;
import shoppinglist.ui.BririNoSwitch;

public final class VerifiedUserAuthenticationSelectActions implements Function0 {

    public final VerifiedUserAuthenticationSelectViewModel viewModel;
    /**
     * Set once in the constructor, so a given instance always dispatches the same intent or always
     * builds the reducer.
     */
    public final int kind;

    public VerifiedUserAuthenticationSelectActions(VerifiedUserAuthenticationSelectViewModel verifiedUserAuthenticationSelectViewModel, int i) {
        this.kind = i;
        this.viewModel = verifiedUserAuthenticationSelectViewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 2 to 5 come in expand-then-contract pairs, one pair for each option's conditions,
        // and kinds 6 and 7 pick an option. Shifting a kind by one therefore swaps paired intents.
        switch (this.kind) {
            case 0:
                this.viewModel.dispatch(VerifiedUserAuthenticationSelectIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(VerifiedUserAuthenticationSelectIntent.OnRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(VerifiedUserAuthenticationSelectIntent.OnExpandBankIdConditions.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatch(VerifiedUserAuthenticationSelectIntent.OnContractBankIdConditions.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dispatch(VerifiedUserAuthenticationSelectIntent.OnExpandPersonalIdConditions.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.dispatch(VerifiedUserAuthenticationSelectIntent.OnContractPersonalIdConditions.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.dispatch(VerifiedUserAuthenticationSelectIntent.OnBankIdClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.dispatch(VerifiedUserAuthenticationSelectIntent.OnPersonalIdClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Reached for negative kinds and for anything above 7. The returned value is the
                // reducer result, not Unit.
                return BaseViewModel.createReducer(this.viewModel, new BririNoSwitch(24));
        }
    }
}
