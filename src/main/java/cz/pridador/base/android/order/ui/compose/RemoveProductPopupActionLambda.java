/*
 * Zero-argument callback bound to one OrderRemoveProductViewModel; invoke routes to the
 * remove-product popup's confirm, cancel or dismiss handler by variant and returns that handler's
 * result.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductViewModel;

import kotlin.jvm.functions.Function0;

public final class RemoveProductPopupActionLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final OrderRemoveProductViewModel viewModel;

    public RemoveProductPopupActionLambda(OrderRemoveProductViewModel removeProductViewModel, int variant) {
        this.variant = variant;
        this.viewModel = removeProductViewModel;
    }

    @Override
    public final Object invoke() {
        // 0 confirms and 1 cancels; 2 and every other value fall through to dismiss, so an unknown
        // variant dismisses the popup.
        switch (this.variant) {
            case 0:
                return OrderRemoveProductPopupScreenComposeKt.onConfirmClicked(this.viewModel);
            case 1:
                return OrderRemoveProductPopupScreenComposeKt.onCancelClicked(this.viewModel);
            default:
                return OrderRemoveProductPopupScreenComposeKt.onDismissClicked(this.viewModel);
        }
    }
}
