/*
 * Two-argument content callback bound to one OrderViewData and an index. Invoke takes a Composer
 * and an Integer, then renders one of four order detail sections chosen by variant, passing the
 * stored data, the index and both arguments through unchanged.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.model.data.order.OrderViewData;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OrderViewDataContentLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final OrderViewData orderData;
    public final int index;

    public OrderViewDataContentLambda(OrderViewData orderViewData, int i, int variant) {
        this.variant = variant;
        this.orderData = orderViewData;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing means a null second argument throws NullPointerException before any section
        // renders.
        int intValue = (Integer) obj2;
        // 0 renders the summary, 1 the items and 2 the delivery; 3 or any other value renders the
        // payment history.
        switch (this.variant) {
            case 0:
                return OrderDetailScreenComposeKt.orderSummary(this.orderData, this.index, composer, intValue);
            case 1:
                return OrderDetailScreenComposeKt.orderItems(this.orderData, this.index, composer, intValue);
            case 2:
                return OrderDetailScreenComposeKt.orderDelivery(this.orderData, this.index, composer, intValue);
            default:
                return OrderDetailScreenComposeKt.paymentHistory(this.orderData, this.index, composer, intValue);
        }
    }
}
