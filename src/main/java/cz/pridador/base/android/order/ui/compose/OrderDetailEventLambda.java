/*
 * Pairs one Function0 with a caseIndex so it can serve as a one-argument callback; the argument is
 * cast to a LazyListScope, a LifecycleOwnerAdapter or a String depending on the case, and the
 * captured action is passed along with it.
 */
package cz.pridador.base.android.order.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import ui.lifecycle.LifecycleOwnerAdapter;

public final class OrderDetailEventLambda implements Function1 {
    public final int caseIndex;
    public final Function0 action;

    public OrderDetailEventLambda(int i, Function0 function0) {
        this.caseIndex = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 calls into CommodityManualsComposeKt, while the other cases use
        // OrderDetailScreenComposeKt.
        switch (this.caseIndex) {
            case 0:
                return CommodityManualsComposeKt.populateError(this.action, (LazyListScope) obj);
            case 1:
                return OrderDetailScreenComposeKt.contentSuccess(this.action, (LifecycleOwnerAdapter) obj);
            default:
                return OrderDetailScreenComposeKt.PurchasedItemHeader(this.action, (String) obj);
        }
    }
}
