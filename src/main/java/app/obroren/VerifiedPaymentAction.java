/*
 * Zero-argument callback that sends one fixed conditions intent, chosen by kind, to the stored
 * view model. For any other kind it asks BaseViewModel to create a reducer instead.
 */
package app.obroren;

import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsIntent;
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsViewModel;
import app.mvi.BaseViewModel;
import reducers.ReducerTrigger;

public final class VerifiedPaymentAction implements kotlin.jvm.functions.Function0 {
    // Selects which intent is sent to the view model.
    public final int kind;
    public final VerifiedUserPaymentConditionsViewModel viewModel;

    /**
     * The ordinal is stored without a range check, so any int outside 0 to 2 takes the reducer
     * branch.
     */
    public VerifiedPaymentAction(VerifiedUserPaymentConditionsViewModel verifiedUserPaymentConditionsViewModel, int ordinal) {
        this.kind = ordinal;
        this.viewModel = verifiedUserPaymentConditionsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onIntent(VerifiedUserPaymentConditionsIntent.OnSheetClosed.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.onIntent(VerifiedUserPaymentConditionsIntent.OnCloseClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.viewModel.onIntent(VerifiedUserPaymentConditionsIntent.OnRetryClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Kinds outside 0 to 2, for example 3 or -1, return whatever createReducer gives for a
            // ReducerTrigger built with 25 instead of Unit, so callers should not assume a Unit
            // result.
            default:
                return BaseViewModel.createReducer(this.viewModel, new ReducerTrigger(25));
        }
    }
}
