/*
 * On each invoke, builds a fresh reducer for the held summary view model through
 * BaseViewModel.createReducer, with the StateMappingFunction variant chosen by kind.
 */
package app.flow15;

import app.mvi.BaseViewModel;
import cart.content.ui.StateMappingFunction;
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel;
import kotlin.jvm.functions.Function0;

public final class SummaryLoader implements Function0 {
    public final int kind;
    public final Box2BoxSummaryViewModel summary;

    public SummaryLoader(Box2BoxSummaryViewModel box2BoxSummaryViewModel, int i) {
        this.kind = i;
        this.summary = box2BoxSummaryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 builds a reducer with StateMappingFunction variant 13.
                return BaseViewModel.createReducer(this.summary, new StateMappingFunction(13));
            // Any kind other than 0, negatives included, gets variant 15; kind 1 is just one such
            // value.
            default:
                return BaseViewModel.createReducer(this.summary, new StateMappingFunction(15));
        }
    }
}
