/*
 * Wraps a fast-checkout view model and a kind into a no-argument callback. Kind 0 dispatches
 * OnDismissRequested and returns Unit. Kinds 1 and 2, and every other value, return the result of
 * BaseViewModel.createReducer with a DispatchFunction built from a per-kind number.
 */
package cart.content.ui;

import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutIntent;
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutViewModel;
import kotlin.Unit;
import ui.compose.DispatchFunction;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;

public final class FastCheckoutActions implements Function0 {
    public final int kind;
    public final FastCheckoutViewModel viewModel;

    public FastCheckoutActions(FastCheckoutViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        FastCheckoutViewModel fastCheckoutViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                fastCheckoutViewModel.dispatch(FastCheckoutIntent.OnDismissRequested.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return BaseViewModel.createReducer(fastCheckoutViewModel, new DispatchFunction(10));
            case 2:
                return BaseViewModel.createReducer(fastCheckoutViewModel, new DispatchFunction(9));
            // Any kind other than 0, 1 and 2 builds the reducer with DispatchFunction(11).
            default:
                return BaseViewModel.createReducer(fastCheckoutViewModel, new DispatchFunction(11));
        }
    }
}
