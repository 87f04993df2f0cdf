/*
 * Zero-argument callback that wraps one Function1 and, by variant, forwards it to one of sixteen
 * handlers across the order detail, product detail, orders-per-product and orders screens. The
 * shared callback is the only captured value, so the variants differ only in which handler
 * receives it. Invoke returns that handler's result.
 */
package cz.pridador.base.android.order.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderActionLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    /**
     * Passed unchanged to whichever handler the variant selects.
     */
    public final Function1 callback;

    public OrderActionLambda(Function1 function1, int variant) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 7 go to the order detail screen, 8 and 9 to product detail, 10 to
        // orders-per-product, and 11 to 14 to the orders screen; every other value, for example 15
        // or 99, calls the filter handler.
        switch (this.variant) {
            case 0:
                return OrderDetailScreenComposeKt.onCloseClick(this.callback);
            case 1:
                return OrderDetailScreenComposeKt.onRefreshClick(this.callback);
            case 2:
                return OrderDetailScreenComposeKt.onRetryClick(this.callback);
            case 3:
                return OrderDetailScreenComposeKt.onBackClick(this.callback);
            case 4:
                return OrderDetailScreenComposeKt.onShowMoreClick(this.callback);
            case 5:
                return OrderDetailScreenComposeKt.onContactClick(this.callback);
            case 6:
                return OrderDetailScreenComposeKt.onHelpClick(this.callback);
            case 7:
                return OrderDetailScreenComposeKt.onDismissClick(this.callback);
            case 8:
                return OrderProductDetailScreenComposeKt.onBackClick(this.callback);
            case 9:
                return OrderProductDetailScreenComposeKt.dispatchRetry(this.callback);
            case 10:
                return OrdersPerProductScreenComposeKt.onBackClick(this.callback);
            case 11:
                return OrdersScreenComposeKt.onRefresh(this.callback);
            case 12:
                return OrdersScreenComposeKt.onLoadMore(this.callback);
            case 13:
                return OrdersScreenComposeKt.onBackClick(this.callback);
            case 14:
                return OrdersScreenComposeKt.onSearchClick(this.callback);
            default:
                return OrdersScreenComposeKt.onFilterClick(this.callback);
        }
    }
}
