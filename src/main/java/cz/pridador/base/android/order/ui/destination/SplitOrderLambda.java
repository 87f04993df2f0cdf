/*
 * Defers one of several computations on a SplitOrderViewModel until invoked; kind selects whether
 * it calls a SplitOrderEntry action or builds a reducer.
 */
package cz.pridador.base.android.order.ui.destination;

import app.intent.mapping.BririNoFunction;
import mvi.ReducerFactory;
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderViewModel;

import kotlin.jvm.functions.Function0;

public final class SplitOrderLambda implements Function0 {
    public final int kind;
    public final SplitOrderViewModel viewModel;

    public SplitOrderLambda(SplitOrderViewModel splitOrderViewModel, int i) {
        this.kind = i;
        this.viewModel = splitOrderViewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 return SplitOrderEntry actions for the stored view model. Kind 2 and any
        // other value each build a reducer through ReducerFactory; the two differ only in the
        // BririNoFunction argument, 26 versus 25.
        switch (this.kind) {
            case 0:
                return SplitOrderEntry.primaryRenderAction(this.viewModel);
            case 1:
                return SplitOrderEntry.secondaryRenderAction(this.viewModel);
            case 2:
                return ReducerFactory.createReducer(this.viewModel, new BririNoFunction(26));
            default:
                return ReducerFactory.createReducer(this.viewModel, new BririNoFunction(25));
        }
    }
}
