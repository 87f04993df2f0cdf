/*
 * Zero-argument callback bound to the dropshipment cancel view model for the sheet close-request,
 * dismiss and close events. Kind picks which helper receives the view model.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelViewModel;

import kotlin.jvm.functions.Function0;

public final class DropshipmentCancelThunk implements Function0 {

    public final int kind;

    public final OrderDropshipmentCancelViewModel viewModel;

    public DropshipmentCancelThunk(OrderDropshipmentCancelViewModel orderDropshipmentCancelViewModel, int i) {
        this.kind = i;
        this.viewModel = orderDropshipmentCancelViewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are explicit, and every other value, not just 2, routes to
        // handleSheetClose.
        switch (this.kind) {
            case 0:
                return OrderDropshipmentCancelComposeKt.handleSheetCloseRequest(this.viewModel);
            case 1:
                return OrderDropshipmentCancelComposeKt.handleDismiss(this.viewModel);
            default:
                return OrderDropshipmentCancelComposeKt.handleSheetClose(this.viewModel);
        }
    }
}
