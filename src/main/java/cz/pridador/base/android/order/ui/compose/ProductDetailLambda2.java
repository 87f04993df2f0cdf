/*
 * Produces a lazy list footer from a resource state. invoke takes a ResourceStateBase and, with
 * caseIndex 0, routes it together with the captured LazyListScope and action callback to the
 * product info footer; any other value routes it to the orders footer. The result of that call is
 * returned unchanged.
 */
package cz.pridador.base.android.order.ui.compose;

import app.resourcestate.ResourceStateBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductDetailLambda2 implements Function1 {
    public final int caseIndex;
    /**
     * Captured list scope, passed as the first argument to either footer function.
     */
    public final androidx.compose.foundation.lazy.LazyListScope item;
    public final Function0 onAction;

    public ProductDetailLambda2(androidx.compose.foundation.lazy.LazyListScope item, Function0 onAction, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o) {
        switch (caseIndex) {
            case 0:
                {
                    Function0 onAction = this.onAction;
                    // A value that is not a ResourceStateBase fails this cast before any footer is
                    // added.
                    ResourceStateBase state = (ResourceStateBase) o;
                    return OrderProductDetailScreenComposeKt.productInfoFooter$lambda$17(item, onAction, state);
                }
            default:
                {
                    Function0 onAction = this.onAction;
                    ResourceStateBase state = (ResourceStateBase) o;
                    return OrderProductDetailScreenComposeKt.ordersFooter$lambda$8(item, onAction, state);
                }
        }
    }
}
