/*
 * Adapts an OrderViewModel into a three-argument composable body: invoke receives a receiver
 * scope, a Composer and an Integer, and caseIndex decides whether the first argument is treated as
 * a UiMarker, a LayoutScope or a ContentScope and which OrderDetailScreenComposeKt function
 * renders it.
 */
package cz.pridador.base.android.order.ui.compose;

import app.ui.compose2.UiMarker;
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel;
import kotlin.jvm.functions.Function3;
import layout.LayoutScope;
import scope.ContentScope;

import androidx.compose.runtime.Composer;

public final class OrderDetailSlotLambda implements Function3 {
    public final int caseIndex;
    public final OrderViewModel viewModel;

    public OrderDetailSlotLambda(OrderViewModel orderViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = orderViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The receiver cast happens inside each case, so an instance built with index 1 fails with
        // ClassCastException if it is invoked with anything other than a LayoutScope.
        switch (this.caseIndex) {
            case 0:
                return OrderDetailScreenComposeKt.orderDetailState(this.viewModel, (UiMarker) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return OrderDetailScreenComposeKt.orderDetailContent(this.viewModel, (LayoutScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return OrderDetailScreenComposeKt.orderDetailScreen(this.viewModel, (ContentScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
