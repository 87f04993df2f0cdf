package cz.pridador.base.android.oblavel.ui.fragment;

import composables.ComposableLambda;

import app.inbox.ScreenStateReducer;

/**
 * Holds one shared composable lambda so it is built once per process instead of on every
 * composition.
 */
public final class ComposableSingletons$OblaVelCancellationFragmentKt {
    public static final ComposableSingletons$OblaVelCancellationFragmentKt INSTANCE = new ComposableSingletons$OblaVelCancellationFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new ScreenStateReducer(13), false, -256707669);
}
