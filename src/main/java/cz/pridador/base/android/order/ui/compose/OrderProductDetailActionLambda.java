/*
 * Binds an AccessoryActions value to a one-argument callback that receives a ProductWithAction;
 * caseIndex 0 routes it to onAccessoryClick and any other index to onAccessoryBuy.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.catalog.api.model.data.ProductWithAction;

import kotlin.jvm.functions.Function1;

public final class OrderProductDetailActionLambda implements Function1 {
    public final int caseIndex;
    public final AccessoryActions actions;

    public OrderProductDetailActionLambda(AccessoryActions accessoryActions, int i) {
        this.caseIndex = i;
        this.actions = accessoryActions;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both cases cast the argument the same way, so only the target function changes with the
        // index.
        switch (this.caseIndex) {
            case 0:
                return OrderProductDetailScreenComposeKt.onAccessoryClick(this.actions, (ProductWithAction) obj);
            default:
                return OrderProductDetailScreenComposeKt.onAccessoryBuy(this.actions, (ProductWithAction) obj);
        }
    }
}
