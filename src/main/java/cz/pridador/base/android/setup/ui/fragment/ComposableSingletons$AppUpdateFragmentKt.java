/*
 * Keeps a single shared Compose lambda in a static constant that is created once.
 */
package cz.pridador.base.android.setup.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.carousel.SwitchReducer;

public final class ComposableSingletons$AppUpdateFragmentKt {
    public static final ComposableSingletons$AppUpdateFragmentKt INSTANCE = new ComposableSingletons$AppUpdateFragmentKt();

    /**
     * The body is a SwitchReducer made with 23, with a constant key and false as the tracked flag.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1937100053, false, new SwitchReducer(23));
}
