/*
 * Holds a single Compose lambda instance that is created during static initialization and reused
 * for all later reads.
 */
package cz.pridador.base.android.paymentcard.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.carousel.SwitchReducer;

public final class ComposableSingletons$PaymentCardPickerFragmentKt {
    public static final ComposableSingletons$PaymentCardPickerFragmentKt INSTANCE = new ComposableSingletons$PaymentCardPickerFragmentKt();

    /**
     * Passes a SwitchReducer made with 20 as the body, with a constant key and tracking switched
     * off.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1931193808, false, new SwitchReducer(20));
}
