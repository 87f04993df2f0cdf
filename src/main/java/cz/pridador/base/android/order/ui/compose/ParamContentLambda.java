/*
 * Content for lazy-list items with three parameters: the item scope, the Composer and changed
 * flags. Invoke unpacks them once and forwards them, with a captured callback, to an error item,
 * the product info buttons or the orders button.
 */
package cz.pridador.base.android.order.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ParamContentLambda implements Function3 {

    public final int kind;

    public final Function0 callback;

    public ParamContentLambda(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)p1;
        Composer composer = (Composer)p2;
        // Unboxed before the switch, so every case receives a primitive int.
        int changed = (Integer)p3;
        switch (this.kind) {
            case 0:
                return CommodityManualsComposeKt.renderErrorItem(this.callback, itemScope, composer, changed);
            case 1:
                return OrderProductDetailScreenComposeKt.productInfoButtons(this.callback, itemScope, composer, changed);
            default:
                return OrderProductDetailScreenComposeKt.ordersButton(this.callback, itemScope, composer, changed);
        }
    }
}
