/*
 * Keeps one Compose lambda in a static field, built once and then reused by every reader.
 */
package cz.pridador.base.android.setup.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.carousel.SwitchReducer;

public final class ComposableSingletons$SelroZaFragmentKt {
    public static final ComposableSingletons$SelroZaFragmentKt INSTANCE = new ComposableSingletons$SelroZaFragmentKt();

    /**
     * The body is a SwitchReducer made with 25, under a fixed key and with false for tracked.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1503640169, false, new SwitchReducer(25));
}
