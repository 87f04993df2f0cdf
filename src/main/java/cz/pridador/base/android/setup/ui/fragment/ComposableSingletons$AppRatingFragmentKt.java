/*
 * Holds one static Compose lambda, built once at class initialization and reused by every reader.
 */
package cz.pridador.base.android.setup.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.carousel.SwitchReducer;

public final class ComposableSingletons$AppRatingFragmentKt {
    public static final ComposableSingletons$AppRatingFragmentKt INSTANCE = new ComposableSingletons$AppRatingFragmentKt();

    /**
     * Wraps a SwitchReducer created with 22, under a fixed key and with tracking off.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-748958397, false, new SwitchReducer(22));
}
