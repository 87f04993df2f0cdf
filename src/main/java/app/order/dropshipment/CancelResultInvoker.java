/*
 * Builds a reducer for the dropshipment-cancel view model when invoked. invoke picks a
 * CancelStateReducer kind from variant and passes it, with the view model, to
 * BaseViewModel.createReducer, returning that call's result.
 */
package app.order.dropshipment;

import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelViewModel;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;

public final class CancelResultInvoker implements Function0 {
    public final int variant;
    public final OrderDropshipmentCancelViewModel viewModel;

    public CancelResultInvoker(OrderDropshipmentCancelViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The variant picks which reducer is built for the view model
        switch (this.variant) {
            // Only variant 0 gives reducer kind 0.
            case 0:
                CancelStateReducer reducer = new CancelStateReducer(0);
                return BaseViewModel.createReducer(this.viewModel, reducer);
            // Every other variant, negatives included, gives kind 1; for example, variant 5 builds
            // CancelStateReducer(1).
            default:
                CancelStateReducer reducer2 = new CancelStateReducer(1);
                return BaseViewModel.createReducer(this.viewModel, reducer2);
        }
    }
}
