/*
 * Wraps an OrderViewModel as a no-argument callback; caseIndex picks one of three
 * OrderDetailScreenComposeKt functions, and that function's result is returned unchanged.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel;

import kotlin.jvm.functions.Function0;

public final class OrderDetailActionLambda2 implements Function0 {
    public final int caseIndex;
    public final OrderViewModel viewModel;

    public OrderDetailActionLambda2(OrderViewModel orderViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = orderViewModel;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 1 map to their own functions; any other value, for example 2 or 5, reaches
        // orderDetailEntry4.
        switch (this.caseIndex) {
            case 0:
                return OrderDetailScreenComposeKt.orderDetailEntry11(this.viewModel);
            case 1:
                return OrderDetailScreenComposeKt.orderDetailTitle(this.viewModel);
            default:
                return OrderDetailScreenComposeKt.orderDetailEntry4(this.viewModel);
        }
    }
}
