/*
 * Holds a single static Compose lambda that returns the same instance on every access.
 */
package cz.pridador.base.android.setup.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.carousel.SwitchReducer;

public final class ComposableSingletons$NewsInfoFragmentKt {
    public static final ComposableSingletons$NewsInfoFragmentKt INSTANCE = new ComposableSingletons$NewsInfoFragmentKt();

    /**
     * Wraps a SwitchReducer created with 24, with a constant key and tracking disabled.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1781572585, false, new SwitchReducer(24));
}
