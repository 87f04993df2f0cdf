package cz.pridador.base.android.paymentcard.ui.fragment;

import h3.ComposableLambda;

import app.carousel.SwitchReducer;

/**
 * Holds one shared composable content lambda, created once when the class is loaded.
 */
public final class ComposableSingletons$PaymentCardPickerFragmentKt {
    public static final ComposableSingletons$PaymentCardPickerFragmentKt INSTANCE = new ComposableSingletons$PaymentCardPickerFragmentKt();

    /**
     * Dispatcher index 20 chooses the body; the integer key is fixed and passed along with false.
     */
    public static final ComposableLambda content = new ComposableLambda(new SwitchReducer(20), false, 1931193808);
}
