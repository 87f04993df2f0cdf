/*
 * Captures order view data, two no-argument actions and a changed mask. When Compose calls it with
 * a Composer and flag value, it replays them into either the order action section or the customer
 * support section.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.model.data.order.OrderViewData;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderDetailPairLambda implements Function2 {
    public final OrderViewData target;
    public final Function0 target1;
    public final int target2;
    public final int target3;
    /**
     * Holds the second action, which is passed right after target1, so swapping the two
     * constructor arguments swaps which action each renderer receives.
     */
    public final Function0 targetDouble1;

    public OrderDetailPairLambda(OrderViewData orderViewData, Function0 firstAction, Function0 secondAction, int changed, int index) {
        this.target3 = index;
        this.target = orderViewData;
        this.target1 = firstAction;
        this.targetDouble1 = secondAction;
        this.target2 = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.target3;
        Composer composer = (Composer) p1;
        int flags = ((Integer) p2).intValue();
        // Index 0 picks renderOrderActions, and anything else picks customerSupport.
        switch (index) {
            case 0:
                return OrderDetailScreenComposeKt.renderOrderActions(this.target, this.target1, this.targetDouble1, this.target2, composer, flags);
            default:
                return OrderDetailScreenComposeKt.customerSupport(this.target, this.target1, this.targetDouble1, this.target2, composer, flags);
        }
    }
}
