/*
 * Wraps an UnavailableOrderActionViewModel as a no-argument callback: caseIndex 0 calls
 * onSheetClosed, 1 calls onDismiss and any other value calls onReloadClick, each in
 * UnavailableOrderActionScreenComposeKt.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionViewModel;

import kotlin.jvm.functions.Function0;

public final class UnavailableOrderActionLambda implements Function0 {
    public final int caseIndex;
    public final UnavailableOrderActionViewModel viewModel;

    public UnavailableOrderActionLambda(UnavailableOrderActionViewModel unavailableOrderActionViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = unavailableOrderActionViewModel;
    }

    @Override
    public final Object invoke() {
        // The handler's return value is passed back unchanged, so callers get whatever that
        // function returns.
        switch (this.caseIndex) {
            case 0:
                return UnavailableOrderActionScreenComposeKt.onSheetClosed(this.viewModel);
            case 1:
                return UnavailableOrderActionScreenComposeKt.onDismiss(this.viewModel);
            default:
                return UnavailableOrderActionScreenComposeKt.onReloadClick(this.viewModel);
        }
    }
}
