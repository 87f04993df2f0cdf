/*
 * Holds one shared Compose lambda for the order checkout confirmation dialog content, created when
 * the class loads and kept in a static final field for all callers.
 */
package cz.pridador.base.android.order.checkout.confirm.ui.fragment;

import app.flow.operators.PaymentCardStateReducer;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$OrderCheckoutConfirmDialogFragmentKt {
    public static final ComposableSingletons$OrderCheckoutConfirmDialogFragmentKt INSTANCE = new ComposableSingletons$OrderCheckoutConfirmDialogFragmentKt();
    public static final ComposableLambda orderCheckoutConfirmContent;

    static {
        PaymentCardStateReducer paymentCardStateReducer = new PaymentCardStateReducer(13);
        // The PaymentCardStateReducer instance becomes the body of a ComposableLambda registered
        // under a fixed, negative key, with the tracked flag false so it stays one singleton.
        orderCheckoutConfirmContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1285865602, false, paymentCardStateReducer);
    }

}
