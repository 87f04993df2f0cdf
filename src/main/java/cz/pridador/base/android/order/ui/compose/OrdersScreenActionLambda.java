/*
 * One-argument callback for the orders screen that keeps a Function1 and, by variant, casts the
 * invoke argument and forwards both to one of thirteen handlers. Variants 0 and 8 expect an
 * OrderType, variant 1 expects a Boolean, and all the rest expect an AppAction. The handler's
 * return value becomes invoke's result.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.model.data.order.OrderType;
import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.jvm.functions.Function1;

public final class OrdersScreenActionLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    /**
     * Shared by every variant and always passed as the first argument to the handler.
     */
    public final Function1 callback;

    public OrdersScreenActionLambda(Function1 function1, int variant) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, variants 0 and 8 both take an OrderType but call the select handler and the
        // click handler respectively.
        switch (this.variant) {
            case 0:
                return OrdersScreenComposeKt.onOrderTypeSelect(this.callback, (OrderType) obj);
            case 1:
                {
                    // Unboxed before the call, so a null argument throws NullPointerException here
                    // rather than in the handler.
                    boolean booleanValue = (Boolean) obj;
                    return OrdersScreenComposeKt.onFilterToggle(this.callback, booleanValue);
                }
            case 2:
                return OrdersScreenComposeKt.onHeaderActionClick(this.callback, (AppAction) obj);
            case 3:
                return OrdersScreenComposeKt.onFooterActionClick(this.callback, (AppAction) obj);
            case 4:
                return OrdersScreenComposeKt.onMenuActionClick(this.callback, (AppAction) obj);
            case 5:
                return OrdersScreenComposeKt.onItemActionClick(this.callback, (AppAction) obj);
            case 6:
                return OrdersScreenComposeKt.onDetailActionClick(this.callback, (AppAction) obj);
            case 7:
                return OrdersScreenComposeKt.onSecondaryActionClick(this.callback, (AppAction) obj);
            case 8:
                return OrdersScreenComposeKt.onOrderTypeClick(this.callback, (OrderType) obj);
            case 9:
                return OrdersScreenComposeKt.onPrimaryActionClick(this.callback, (AppAction) obj);
            case 10:
                return OrdersScreenComposeKt.onLinkActionClick(this.callback, (AppAction) obj);
            case 11:
                return OrdersScreenComposeKt.onInfoActionClick(this.callback, (AppAction) obj);
            // Variant 12 and any value outside 0 to 11 end here, and the argument must be an
            // AppAction.
            default:
                return OrdersScreenComposeKt.onMoreActionClick(this.callback, (AppAction) obj);
        }
    }
}
