/*
 * Turns a single click argument into a call on the scoring-failed view model. caseIndex 0 expects
 * a String and forwards it as a URL click; any other value expects a NavigationReference and
 * forwards it as a navigation click. An argument of the wrong type for the case throws
 * ClassCastException.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel;

import kotlin.jvm.functions.Function1;

import navigation.reference.NavigationReference;

public final class ScoringFailedLambda implements Function1 {
    public final int caseIndex;
    public final ScoringFailedViewModel viewModel;

    public ScoringFailedLambda(ScoringFailedViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (caseIndex) {
            case 0:
                return ScoringFailedScreenComposeKt.urlClicked$lambda$3(viewModel, (String) o);
            default:
                return ScoringFailedScreenComposeKt.navigationClicked$lambda$2(viewModel, (NavigationReference) o);
        }
    }
}
