/*
 * Zero-argument callback that wraps another Function0. When invoked, it hands that Function0 to
 * one of seven action helpers on the order detail, product detail and manuals screens. Nothing
 * runs at construction.
 */
package cz.pridador.base.android.order.ui.compose;

import kotlin.jvm.functions.Function0;

public final class OrderScreenThunk implements Function0 {

    public final int kind;

    public final Function0 callback;

    public OrderScreenThunk(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // Kind 6 and every larger value share the manuals helper, so a new explicit case has to
        // come before the default.
        switch (this.kind) {
            case 0:
                return OrderDetailScreenComposeKt.documentAction(this.callback);
            case 1:
                return OrderDetailScreenComposeKt.christmasGiftCardAction(this.callback);
            case 2:
                return OrderDetailScreenComposeKt.purchasedItemHeaderAction0(this.callback);
            case 3:
                return OrderProductDetailScreenComposeKt.invokeProductInfoAction(this.callback);
            case 4:
                return OrderProductDetailScreenComposeKt.invokeOrdersAction(this.callback);
            case 5:
                return OrderProductDetailScreenComposeKt.invokeAccessoriesAction(this.callback);
            default:
                return OrderProductManualsScreenComposeKt.invokeCallback(this.callback);
        }
    }
}
