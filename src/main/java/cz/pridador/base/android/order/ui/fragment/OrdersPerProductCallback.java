/*
 * Adapts one of two static callbacks of OrdersPerProductDialogFragment to a Kotlin no-argument
 * function. The index fixed at construction picks which callback runs, and the held fragment is
 * passed to it on every invoke.
 */
package cz.pridador.base.android.order.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class OrdersPerProductCallback implements Function0 {
    // Selects which of the fragment's callbacks is run
    public final int caseIndex;
    public final OrdersPerProductDialogFragment fragment;

    public OrdersPerProductCallback(OrdersPerProductDialogFragment ordersPerProductDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = ordersPerProductDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the onViewCreated callback. Any other index, such as 1 or 5, falls to the
        // default branch and runs the onCreateView callback.
        switch (this.caseIndex) {
            case 0:
                return OrdersPerProductDialogFragment.onViewCreated$lambda$0(this.fragment);
            default:
                return OrdersPerProductDialogFragment.onCreateView$lambda$0(this.fragment);
        }
    }
}
