/*
 * One-argument callback that pairs a stored Function1 with the value passed to invoke and hands
 * both to one of thirty handlers chosen by variant. Each variant fixes the expected argument type:
 * String, AppAction, OrderPartFormatted, NavigationReference, Attachment, a product type, an
 * Integer or a Float. Invoke casts the argument to that type, so a value of another type throws
 * ClassCastException. Variants 0 to 15 target the order detail screen, 16 to 24 product detail,
 * and 25 onward the orders screen.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.catalog.api.model.data.ProductWithAction;
import cz.pridador.base.api.order.api.model.data.Attachment;
import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct;
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo;
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted;
import cz.pridador.base.utils.action.model.data.AppAction;

import navigation.reference.NavigationReference;

import kotlin.jvm.functions.Function1;

public final class OrderDetailActionLambda3 implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    /**
     * Handed to every handler; together with the variant it is the only state this object holds.
     */
    public final Function1 callback;

    public OrderDetailActionLambda3(Function1 function1, int variant) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant numbers are fixed per handler: for example, variant 5 casts the argument to
        // AppAction and calls the detail action handler, while variants 1, 2 and 3 each take a
        // String and call the click, copy and open text handlers.
        switch (this.variant) {
            case 0:
                return OrderDetailScreenComposeKt.onOrderPartClick(this.callback, (OrderPartFormatted) obj);
            case 1:
                return OrderDetailScreenComposeKt.onTextClick(this.callback, (String) obj);
            case 2:
                return OrderDetailScreenComposeKt.onTextCopy(this.callback, (String) obj);
            case 3:
                return OrderDetailScreenComposeKt.onTextOpen(this.callback, (String) obj);
            case 4:
                return OrderDetailScreenComposeKt.onBankAccountsClick(this.callback, (RefundAccountInfo.ListOfBankAccounts) obj);
            case 5:
                return OrderDetailScreenComposeKt.onActionClick(this.callback, (AppAction) obj);
            case 6:
                return OrderDetailScreenComposeKt.onSecondaryActionClick(this.callback, (AppAction) obj);
            case 7:
                return OrderDetailScreenComposeKt.onHeaderActionClick(this.callback, (AppAction) obj);
            case 8:
                return OrderDetailScreenComposeKt.onFooterActionClick(this.callback, (AppAction) obj);
            case 9:
                return OrderDetailScreenComposeKt.onBannerActionClick(this.callback, (AppAction) obj);
            case 10:
                return OrderDetailScreenComposeKt.onNavigationClick(this.callback, (NavigationReference) obj);
            case 11:
                return OrderDetailScreenComposeKt.onInfoActionClick(this.callback, (AppAction) obj);
            case 12:
                return OrderDetailScreenComposeKt.onProductSelect(this.callback, (OrderDetailProduct) obj);
            case 13:
                return OrderDetailScreenComposeKt.onPaymentActionClick(this.callback, (AppAction) obj);
            case 14:
                return OrderDetailScreenComposeKt.onDeliveryActionClick(this.callback, (AppAction) obj);
            case 15:
                return OrderDetailScreenComposeKt.onAttachmentClick(this.callback, (Attachment) obj);
            case 16:
                // Here the argument order is reversed, with the Integer value first and the
                // callback second, unlike every other case in this switch.
                return OrderProductDetailScreenComposeKt.onQuantityChange((Integer) obj, this.callback);
            case 17:
                return OrderProductDetailScreenComposeKt.onPrimaryActionClick(this.callback, (AppAction) obj);
            case 18:
                return OrderProductDetailScreenComposeKt.onSecondaryActionClick(this.callback, (AppAction) obj);
            case 19:
                {
                    // The argument is unboxed to a primitive float before the call, so it must be
                    // a non-null Float; null throws NullPointerException, and an Integer such as 1
                    // fails the cast instead of widening.
                    float floatValue = (Float) obj;
                    return OrderProductDetailScreenComposeKt.onProgressChange(this.callback, floatValue);
                }
            case 20:
                return OrderProductDetailScreenComposeKt.onDetailActionClick(this.callback, (AppAction) obj);
            case 21:
                return OrderProductDetailScreenComposeKt.onLinkActionClick(this.callback, (AppAction) obj);
            case 22:
                return OrderProductDetailScreenComposeKt.onRelatedProductClick(this.callback, (ProductWithAction) obj);
            case 23:
                return OrderProductDetailScreenComposeKt.onAccessoryProductClick(this.callback, (ProductWithAction) obj);
            case 24:
                return OrderProductDetailScreenComposeKt.onFooterActionClick(this.callback, (AppAction) obj);
            case 25:
                return OrdersScreenComposeKt.onOrderActionClick(this.callback, (AppAction) obj);
            case 26:
                return OrdersScreenComposeKt.onBannerActionClick(this.callback, (AppAction) obj);
            case 27:
                return OrdersScreenComposeKt.onEmptyActionClick(this.callback, (AppAction) obj);
            case 28:
                return OrdersScreenComposeKt.onSearchQueryChange(this.callback, (String) obj);
            default:
                // Variant 29 and every value outside 0 to 28, negative ones included, end here and
                // need a NavigationReference argument.
                return OrdersScreenComposeKt.onNavigationClick(this.callback, (NavigationReference) obj);
        }
    }
}
