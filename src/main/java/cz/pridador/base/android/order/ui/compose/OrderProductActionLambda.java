/*
 * Zero-argument callback that captures a Function1 and one OrderDetailProduct and passes both to a
 * product-click handler. The variant chooses between the order detail handler and the
 * scoring-failed screen handler, and invoke returns that handler's result.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderProductActionLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final Function1 callback;
    public final OrderDetailProduct product;

    public OrderProductActionLambda(Function1 function1, OrderDetailProduct orderDetailProduct, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.product = orderDetailProduct;
    }

    @Override
    public final Object invoke() {
        // 0 selects the order detail handler; any other value selects the scoring-failed screen's
        // handler.
        switch (this.variant) {
            case 0:
                return OrderDetailScreenComposeKt.onProductClick(this.callback, this.product);
            default:
                return ScoringFailedScreenComposeKt.productItemClicked(this.callback, this.product);
        }
    }
}
