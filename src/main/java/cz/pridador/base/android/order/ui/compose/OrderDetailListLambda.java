/*
 * Renders the order items of an order detail screen. The captured item list, action callback and
 * flags go, with the composer and Integer given at invoke, to the plain items content when
 * caseIndex is 0 or to the sectioned variant for any other value, and that function's result is
 * returned.
 */
package cz.pridador.base.android.order.ui.compose;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class OrderDetailListLambda implements Function2 {
    public final int caseIndex;
    public final List orderItems;
    public final Function0 onAction;
    /**
     * Captured changed bits, passed unmodified alongside the Integer given at invoke.
     */
    public final int flags;

    public OrderDetailListLambda(List orderItems, Function0 onAction, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.orderItems = orderItems;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        switch (caseIndex) {
            case 0:
                return OrderDetailScreenComposeKt.orderItemsContent(orderItems, onAction, flags, composer, intValue);
            default:
                return OrderDetailScreenComposeKt.orderItemsSectionContent(orderItems, onAction, flags, composer,
                        intValue);
        }
    }
}
