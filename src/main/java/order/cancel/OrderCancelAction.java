/*
 * Zero-argument function that builds a reducer for the held OrderCancelViewModel through
 * BaseViewModel.createReducer, choosing the mapping function by a selector fixed at construction.
 */
package order.cancel;

import app.deliverypayment2.MappingFunction;
import app.mvi.BaseViewModel;

import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel;

public final class OrderCancelAction implements kotlin.jvm.functions.Function0 {
    public final int switching_field;
    public final OrderCancelViewModel cancelHandler;

    public OrderCancelAction(OrderCancelViewModel orderCancelViewModel, int i) {
        this.switching_field = i;
        this.cancelHandler = orderCancelViewModel;
    }

    @Override
    public final Object invoke() {
        // Selector 0 uses MappingFunction(10); any other value, such as 1 or -5, takes the default
        // branch and uses MappingFunction(9).
        switch (this.switching_field) {
            case 0:
                return BaseViewModel.createReducer(this.cancelHandler, new MappingFunction(10));
            default:
                return BaseViewModel.createReducer(this.cancelHandler, new MappingFunction(9));
        }
    }
}
