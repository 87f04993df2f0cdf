/*
 * Composable content capturing two values. Depending on kind, invoke casts them and renders the
 * get-hash popup body, an order part's payment text, or the unavailable-action footer. The
 * Composer and changed flags are passed through unchanged.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted;
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashViewModel;
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionViewModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.mvi.SuccessResult;

import androidx.compose.runtime.State;

public final class OrderContentLambda implements Function2 {

    public final int kind;

    /**
     * A view model for kinds 0 and 2, and an OrderPartFormatted for kind 1.
     */
    public final Object firstArg;

    /**
     * A State for kind 0, a String for kind 1, and a SuccessResult for every other kind.
     */
    public final Object secondArg;

    /**
     * Kind is the middle argument, between the first and second captured values.
     */
    public OrderContentLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return AnonymousOrderGetHashPopupScreenComposeKt.popupContent((AnonymousOrderGetHashViewModel) this.firstArg, (State) this.secondArg, (Composer) p1, (Integer) p2);
            case 1:
                return OrderDetailScreenComposeKt.paymentWithText((OrderPartFormatted) this.firstArg, (String) this.secondArg, (Composer) p1, (Integer) p2);
            default:
                return UnavailableOrderActionScreenComposeKt.footerContent((UnavailableOrderActionViewModel) this.firstArg, (SuccessResult) this.secondArg, (Composer) p1, (Integer) p2);
        }
    }
}
