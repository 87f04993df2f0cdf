/*
 * Supplies lazy-list item content for an order product detail: invoke casts its three arguments to
 * a LazyItemScope, a Composer and an int, then passes them with the captured detail and Function1
 * to one of three OrderProductDetailScreenComposeKt item renderers picked by caseIndex.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.order.api.model.data.OrderProductDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

public final class OrderProductDetailContentLambda implements Function3 {
    public final int caseIndex;
    public final OrderProductDetail detail;
    public final Function1 onAction;

    public OrderProductDetailContentLambda(OrderProductDetail orderProductDetail, Function1 function1, int i) {
        this.caseIndex = i;
        this.detail = orderProductDetail;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three casts run before the switch, so a wrong argument type or a null Integer fails
        // the same way whichever case is selected.
        int i = this.caseIndex;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Index 0 renders the info row, 1 the actions item, and any other index the rating item.
        switch (i) {
            case 0:
                return OrderProductDetailScreenComposeKt.productInfoRow(this.detail, this.onAction, lazyItemScope, composer, intValue);
            case 1:
                return OrderProductDetailScreenComposeKt.renderActionsItem(this.detail, this.onAction, lazyItemScope, composer, intValue);
            default:
                return OrderProductDetailScreenComposeKt.ratingItem(this.detail, this.onAction, lazyItemScope, composer, intValue);
        }
    }
}
