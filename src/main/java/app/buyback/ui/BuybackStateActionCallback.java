/*
 * Routes taps on the buyback state screen to its view model by classId: 0 dispatches
 * OnToolbarArrowClicked, 1 dispatches OnReloadClicked, and any other value returns the result of
 * BaseViewModel.createReducer with a StateReducers selector rather than Unit.
 */
package app.buyback.ui;

import cz.pridador.base.lib.buyback.viewmodel.state.BuybackStateIntent;
import cz.pridador.base.lib.buyback.viewmodel.state.BuybackStateViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;
import app.checkout.state.StateReducers;

public final class BuybackStateActionCallback implements Function0 {
    public final int classId;
    public final BuybackStateViewModel viewModel;

    @Override
    public final Object invoke() {
        // Read once into a local; every branch uses the same view model given at construction.
        BuybackStateViewModel buybackStateViewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                buybackStateViewModel.dispatch(BuybackStateIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                buybackStateViewModel.dispatch(BuybackStateIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                return BaseViewModel.createReducer(buybackStateViewModel, new StateReducers(15));
        }
    }

    public BuybackStateActionCallback(BuybackStateViewModel buybackStateViewModel, int i) {
        this.classId = i;
        this.viewModel = buybackStateViewModel;
    }
}
