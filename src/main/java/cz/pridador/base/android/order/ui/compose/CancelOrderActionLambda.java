/*
 * Zero-argument callback holding one OrderCancelViewModel and a variant number; invoke routes to
 * one of three cancel-sheet handlers and returns that handler's result.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel;

import kotlin.jvm.functions.Function0;

public final class CancelOrderActionLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final OrderCancelViewModel viewModel;

    public CancelOrderActionLambda(OrderCancelViewModel orderCancelViewModel, int variant) {
        this.variant = variant;
        this.viewModel = orderCancelViewModel;
    }

    @Override
    public final Object invoke() {
        // 0 confirms the cancel and 1 goes back; any other value, such as 2, 5 or -1, closes the
        // sheet, so an out-of-range variant is not rejected.
        switch (this.variant) {
            case 0:
                return OrderCancelComposeKt.onCancelConfirmed(this.viewModel);
            case 1:
                return OrderCancelComposeKt.onBackClicked(this.viewModel);
            default:
                return OrderCancelComposeKt.onSheetClosed(this.viewModel);
        }
    }
}
