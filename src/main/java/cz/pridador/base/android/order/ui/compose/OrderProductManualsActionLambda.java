/*
 * Wraps a ManualsViewModel as a no-argument callback; caseIndex 0 calls onSheetClosed and every
 * other index calls onRetryClicked, both from OrderProductManualsScreenComposeKt.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel;

import kotlin.jvm.functions.Function0;

public final class OrderProductManualsActionLambda implements Function0 {
    public final int caseIndex;
    public final ManualsViewModel viewModel;

    public OrderProductManualsActionLambda(ManualsViewModel manualsViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = manualsViewModel;
    }

    @Override
    public final Object invoke() {
        // Any non-zero index, 1 or 7 alike, reaches the retry handler.
        switch (this.caseIndex) {
            case 0:
                return OrderProductManualsScreenComposeKt.onSheetClosed(this.viewModel);
            default:
                return OrderProductManualsScreenComposeKt.onRetryClicked(this.viewModel);
        }
    }
}
