/*
 * Zero-argument callback bound to a PrideRexViewModel, with one action fixed per instance at
 * construction. Variants 0 to 3 dispatch a PrideRexIntent singleton and return Unit. Variants 4 to
 * 6, and any other value, return whatever createReducer builds from a StateReducers whose code is
 * chosen by the variant.
 */
package app.obroren;

import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexIntent;
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.mvi.BaseViewModelKt;
import app.quickorder.StateReducers;

public final class PrideRexCallback implements Function0 {
    // Selects which action this callback performs.
    public final int variant;
    public final PrideRexViewModel viewModel;

    public PrideRexCallback(PrideRexViewModel prideRexViewModel, int i) {
        this.variant = i;
        this.viewModel = prideRexViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                viewModel.dispatch(PrideRexIntent.OnSendClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.dispatch(PrideRexIntent.OnBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.dispatch(PrideRexIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                viewModel.dispatch(PrideRexIntent.OnConfirmationClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // These branches dispatch nothing and return the createReducer result rather than
                // Unit. Variant 4 maps to code 21, 5 to 19, 6 to 20, and any other value to 18.
                return BaseViewModelKt.createReducer(viewModel, new StateReducers(21));
            case 5:
                return BaseViewModelKt.createReducer(viewModel, new StateReducers(19));
            case 6:
                return BaseViewModelKt.createReducer(viewModel, new StateReducers(20));
            default:
                return BaseViewModelKt.createReducer(viewModel, new StateReducers(18));
        }
    }
}
