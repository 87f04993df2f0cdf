/*
 * Supplies a no-argument callback bound to the scoring-failed view model. caseIndex 0 triggers the
 * reload handler and any other value the toolbar arrow handler, and the handler's return value is
 * passed back.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel;

import kotlin.jvm.functions.Function0;

public final class ScoringFailedSupplier implements Function0 {
    public final int caseIndex;
    public final ScoringFailedViewModel viewModel;

    public ScoringFailedSupplier(ScoringFailedViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return ScoringFailedScreenComposeKt.reloadClicked$lambda$5(viewModel);
            default:
                return ScoringFailedScreenComposeKt.toolbarArrowClicked$lambda$1(viewModel);
        }
    }
}
