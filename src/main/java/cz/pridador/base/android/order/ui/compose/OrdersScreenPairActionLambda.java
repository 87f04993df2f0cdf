/*
 * Zero-argument callback that captures a Function1 and a Function0 and passes both, in that order,
 * to the orders screen's confirm handler for variant 0 or its cancel handler for any other
 * variant, returning that handler's result.
 */
package cz.pridador.base.android.order.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrdersScreenPairActionLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final Function1 callback;
    public final Function0 action;

    public OrdersScreenPairActionLambda(Function1 function1, Function0 function0, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OrdersScreenComposeKt.onConfirmClick(this.callback, this.action);
            default:
                return OrdersScreenComposeKt.onCancelClick(this.callback, this.action);
        }
    }
}
