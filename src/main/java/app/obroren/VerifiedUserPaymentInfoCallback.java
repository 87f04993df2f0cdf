/*
 * Zero-argument callback bound to a VerifiedUserPaymentViewModel, with one action fixed by its
 * constructor. Variants 0 to 3 dispatch the sheet close, description expand, description contract
 * and retry intents and return Unit. Any other value returns the createReducer result for
 * ExplanationStateUpdater(4).
 */
package app.obroren;

import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentInfoIntent;
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentViewModel;
import app.chat.flow.ExplanationStateUpdater;
import app.mvi.BaseViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class VerifiedUserPaymentInfoCallback implements Function0 {
    // Selects which action this callback performs.
    public final int variant;
    public final VerifiedUserPaymentViewModel viewModel;

    public VerifiedUserPaymentInfoCallback(VerifiedUserPaymentViewModel verifiedUserPaymentViewModel, int i) {
        this.variant = i;
        this.viewModel = verifiedUserPaymentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                viewModel.dispatch(VerifiedUserPaymentInfoIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.dispatch(VerifiedUserPaymentInfoIntent.OnDescriptionExpandClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.dispatch(VerifiedUserPaymentInfoIntent.OnDescriptionContractClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                viewModel.dispatch(VerifiedUserPaymentInfoIntent.OnRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // This branch dispatches nothing and returns whatever createReducer builds, so
                // callers that expect Unit must pass 0 to 3.
                return BaseViewModelKt.createReducer(viewModel, new ExplanationStateUpdater(4));
        }
    }
}
