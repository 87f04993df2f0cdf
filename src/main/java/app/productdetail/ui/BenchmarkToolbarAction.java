/*
 * A zero-argument action bound to one commodity benchmark view model. Kind 0 dispatches the
 * singleton toolbar-arrow intent and returns Unit. Any other kind builds a StateReducers and
 * returns whatever BaseViewModel.createReducer yields for this view model, so callers must not
 * assume a Unit result.
 */
package app.productdetail.ui;

import app.checkout.state.StateReducers;
import app.mvi.BaseViewModel;
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkIntent;
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BenchmarkToolbarAction implements Function0 {
    public final int kind;
    public final CommodityBenchmarkViewModel viewModel;

    public BenchmarkToolbarAction(CommodityBenchmarkViewModel commodityBenchmarkViewModel, int i) {
        this.kind = i;
        this.viewModel = commodityBenchmarkViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The intent is a singleton, so nothing besides the view model is captured.
                this.viewModel.dispatch(CommodityBenchmarkIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                CommodityBenchmarkViewModel commodityBenchmarkViewModel = this.viewModel;
                StateReducers stateReducers = new StateReducers(12);
                return BaseViewModel.createReducer(commodityBenchmarkViewModel, stateReducers);
        }
    }
}
