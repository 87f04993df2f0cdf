/*
 * Function0 that, when invoked, asks BaseViewModel.createReducer for a reducer over the stored
 * ManualsViewModel; mode picks which ReducerFunction is passed.
 */
package app.manuals2;

import app.mvi.BaseViewModel;
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel;
import reducers.ReducerFunction;

public final class ManualsLoader implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ManualsViewModel source;

    public ManualsLoader(ManualsViewModel manualsViewModel, int i) {
        this.mode = i;
        this.source = manualsViewModel;
    }

    @Override
    public final Object invoke() {
        // Mode 0 selects ReducerFunction(6); every other mode, negative values included, falls to
        // default and selects ReducerFunction(5).
        switch (this.mode) {
            case 0:
                ManualsViewModel manualsViewModel = this.source;
                return BaseViewModel.createReducer(manualsViewModel, new ReducerFunction(6));
            default:
                ManualsViewModel manualsViewModel2 = this.source;
                return BaseViewModel.createReducer(manualsViewModel2, new ReducerFunction(5));
        }
    }
}
