/*
 * Turns a single captured Function1 into a no-argument callback: invoke calls one of thirty
 * OrderDetailScreenComposeKt functions chosen by caseIndex, passing the Function1 as the only
 * argument and returning whatever that function returns. Many screen actions can therefore share
 * this one class, each instance differing only in the index it was created with.
 */
package cz.pridador.base.android.order.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderDetailNullaryLambda implements Function0 {
    public final int caseIndex;
    /**
     * Holds a Function1, not a view-model type; every case passes it unchanged as the sole
     * argument.
     */
    public final Function1 viewModel;

    /**
     * The index comes second here, after the Function1.
     */
    public OrderDetailNullaryLambda(Function1 function1, int i) {
        this.caseIndex = i;
        this.viewModel = function1;
    }

    @Override
    public final Object invoke() {
        // Indices 0 through 28 each map to a distinct function, and every other value, whether 29,
        // a larger number or a negative one, falls to orderDetailEntry45. A new case therefore
        // needs an index below the default branch; giving it 29 would make any instance built with
        // 29 run the new function instead of orderDetailEntry45.
        switch (this.caseIndex) {
            case 0:
                return OrderDetailScreenComposeKt.orderDetailTap(this.viewModel);
            case 1:
                return OrderDetailScreenComposeKt.onOrderDetailAction(this.viewModel);
            case 2:
                return OrderDetailScreenComposeKt.orderDetailEntry14(this.viewModel);
            case 3:
                return OrderDetailScreenComposeKt.onOrderDetailOpen(this.viewModel);
            case 4:
                return OrderDetailScreenComposeKt.orderDetailClick(this.viewModel);
            case 5:
                return OrderDetailScreenComposeKt.orderDetailEntry19(this.viewModel);
            case 6:
                return OrderDetailScreenComposeKt.onOrderDetailView(this.viewModel);
            case 7:
                return OrderDetailScreenComposeKt.handleOrderDetailEvent(this.viewModel);
            case 8:
                return OrderDetailScreenComposeKt.orderDetailAction(this.viewModel);
            case 9:
                return OrderDetailScreenComposeKt.orderDetailEntry25(this.viewModel);
            case 10:
                return OrderDetailScreenComposeKt.orderDetailEntry26(this.viewModel);
            case 11:
                return OrderDetailScreenComposeKt.onOrderDetailConfirm(this.viewModel);
            case 12:
                return OrderDetailScreenComposeKt.orderDetailEntry28(this.viewModel);
            case 13:
                return OrderDetailScreenComposeKt.orderPartsAction(this.viewModel);
            case 14:
                return OrderDetailScreenComposeKt.orderDetailEntry30(this.viewModel);
            case 15:
                return OrderDetailScreenComposeKt.orderDetailCallback(this.viewModel);
            case 16:
                return OrderDetailScreenComposeKt.orderStatusAction(this.viewModel);
            case 17:
                return OrderDetailScreenComposeKt.orderDetailEntry33(this.viewModel);
            case 18:
                return OrderDetailScreenComposeKt.onOrderDetailCallback(this.viewModel);
            case 19:
                return OrderDetailScreenComposeKt.orderDetailSecondaryClick(this.viewModel);
            case 20:
                return OrderDetailScreenComposeKt.orderDetailEntry36(this.viewModel);
            case 21:
                return OrderDetailScreenComposeKt.orderDetailHandler(this.viewModel);
            case 22:
                return OrderDetailScreenComposeKt.orderDetailEntry38(this.viewModel);
            case 23:
                return OrderDetailScreenComposeKt.orderItemAction(this.viewModel);
            case 24:
                return OrderDetailScreenComposeKt.orderDetailEntry40(this.viewModel);
            case 25:
                return OrderDetailScreenComposeKt.orderDetailEntry41(this.viewModel);
            case 26:
                return OrderDetailScreenComposeKt.onOrderDetailRetry(this.viewModel);
            case 27:
                return OrderDetailScreenComposeKt.onOrderDetailSelect(this.viewModel);
            case 28:
                return OrderDetailScreenComposeKt.orderDetailEntry44(this.viewModel);
            // Also catches out-of-range indices, so a mistaken index runs orderDetailEntry45
            // instead of failing.
            default:
                return OrderDetailScreenComposeKt.orderDetailEntry45(this.viewModel);
        }
    }
}
