/*
 * Composable content for the product detail screen that captures the product detail, an action
 * callback and changed flags. Kind 0 renders the actions, and any other kind renders the product
 * info.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.order.api.model.data.OrderProductDetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductDetailLambda implements Function2 {

    public final int kind;

    public final OrderProductDetail detail;

    public final Function1 onAction;

    public final int changedFlags;

    /**
     * The arguments come in the order detail, callback, flags, then kind.
     */
    public ProductDetailLambda(OrderProductDetail orderProductDetail, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.detail = orderProductDetail;
        this.onAction = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // The stored flags and the incoming p2 are passed separately, so the helper
                // receives both.
                return OrderProductDetailScreenComposeKt.renderActions(this.detail, this.onAction, this.changedFlags, (Composer)p1, (Integer)p2);
            default:
                return OrderProductDetailScreenComposeKt.renderSuccessProductInfo(this.detail, this.onAction, this.changedFlags, (Composer)p1, (Integer)p2);
        }
    }
}
