/*
 * Zero-argument callback that lets a failed-payment screen act on its
 * VerifiedUserPaymentFailedViewModel. The variant set at construction fixes the single action
 * taken on every invoke, and the view model is the only state held.
 */
package app.obroren;

import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedIntent;
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedViewModel;
import app.catalog.localtitle.DeliveryVariantsStep;
import app.mvi.BaseViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Failed-payment callbacks. Variants 0 to 2 dispatch intents, 3 returns the DeliveryVariantsStep(26)
 * reducer, and every other value returns the DeliveryVariantsStep(28) reducer.
 */
public final class VerifiedUserPaymentFailedCallback implements Function0 {
    // Selects which action this callback performs.
    public final int variant;
    public final VerifiedUserPaymentFailedViewModel viewModel;

    public VerifiedUserPaymentFailedCallback(VerifiedUserPaymentFailedViewModel verifiedUserPaymentFailedViewModel, int i) {
        this.variant = i;
        this.viewModel = verifiedUserPaymentFailedViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Intent branches return Unit after dispatching, and they dispatch once per call
            // however often the instance is invoked.
            case 0:
                viewModel.dispatch(VerifiedUserPaymentFailedIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.dispatch(VerifiedUserPaymentFailedIntent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.dispatch(VerifiedUserPaymentFailedIntent.OnRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Reducer branches dispatch nothing and hand back the createReducer result instead
                // of Unit; values such as -1 or 99 reach the default step 28.
                return BaseViewModelKt.createReducer(viewModel, new DeliveryVariantsStep(26));
            default:
                return BaseViewModelKt.createReducer(viewModel, new DeliveryVariantsStep(28));
        }
    }
}
