/*
 * Keeps a shared Compose lambda as a static constant, so every access returns the same object.
 */
package cz.pridador.base.android.paymentcard.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.carousel.SwitchReducer;

public final class ComposableSingletons$PaymentCardsFragmentKt {
    public static final ComposableSingletons$PaymentCardsFragmentKt INSTANCE = new ComposableSingletons$PaymentCardsFragmentKt();

    /**
     * Wraps a SwitchReducer built with 21, using a fixed key and false for the tracked argument.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1090038430, false, new SwitchReducer(21));
}
