/*
 * Wraps a CommodityManualsViewModel as a no-argument callback whose caseIndex picks which
 * CommodityManualsComposeKt handler runs on invoke, and the handler's return value is passed back
 * unchanged.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsViewModel;

import kotlin.jvm.functions.Function0;

public final class CommodityManualsActionLambda implements Function0 {
    public final int caseIndex;
    public final CommodityManualsViewModel viewModel;

    public CommodityManualsActionLambda(CommodityManualsViewModel commodityManualsViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = commodityManualsViewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the retry handler; every other value, such as 1 or -1, falls through to
        // onBottomReached.
        switch (this.caseIndex) {
            case 0:
                return CommodityManualsComposeKt.onRetryClicked(this.viewModel);
            default:
                return CommodityManualsComposeKt.onBottomReached(this.viewModel);
        }
    }
}
