/*
 * Wraps a SplitOrderViewModel as a no-argument callback that runs one of three
 * SplitOrderScreenComposeKt functions chosen by caseIndex and returns its result.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.split.SplitOrderViewModel;

import kotlin.jvm.functions.Function0;

public final class SplitOrderActionLambda implements Function0 {
    public final int caseIndex;
    public final SplitOrderViewModel viewModel;

    public SplitOrderActionLambda(SplitOrderViewModel splitOrderViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = splitOrderViewModel;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 1 have their own targets; 2 and every other value, negative ones included,
        // reach splitOrderHandler.
        switch (this.caseIndex) {
            case 0:
                return SplitOrderScreenComposeKt.splitOrderCallback(this.viewModel);
            case 1:
                return SplitOrderScreenComposeKt.splitOrderEvent(this.viewModel);
            default:
                return SplitOrderScreenComposeKt.splitOrderHandler(this.viewModel);
        }
    }
}
