/*
 * Deferred factory that pairs an OrdersPerProductViewModel with a StateTransform through
 * BaseViewModel.createReducer; each invoke builds a fresh StateTransform, so nothing is cached in
 * this class.
 */
package app.flow21;

import cz.pridador.base.lib.order.viewmodel.ordersperproduct.OrdersPerProductViewModel;

import app.complaint3.StateTransform;

import app.mvi.BaseViewModel;

import kotlin.jvm.functions.Function0;

public final class OrdersPerProductThunk implements Function0 {

    /**
     * Fixed at construction; only the value 0 is told apart from the rest.
     */
    public final int kind;

    public final OrdersPerProductViewModel viewModel;

    public OrdersPerProductThunk(OrdersPerProductViewModel ordersPerProductViewModel, int i) {
        this.kind = i;
        this.viewModel = ordersPerProductViewModel;
    }

    @Override
    public final Object invoke() {
        // kind selects which transform the view model is combined with
        switch (this.kind) {
            case 0:
                StateTransform stateTransform = new StateTransform(5);
                return BaseViewModel.createReducer(this.viewModel, stateTransform);
            // Any kind other than 0, including negative values, lands here and uses StateTransform
            // 4.
            default:
                StateTransform stateTransform2 = new StateTransform(4);
                return BaseViewModel.createReducer(this.viewModel, stateTransform2);
        }
    }
}
