package cz.pridador.base.android.oblavel.ui.fragment;

import composables.ComposableLambda;

import app.inbox.ScreenStateReducer;

/**
 * Holds one shared composable lambda so it is built once per process instead of on every
 * composition.
 */
public final class ComposableSingletons$OblaVelActivationWaitingFragmentKt {
    public static final ComposableSingletons$OblaVelActivationWaitingFragmentKt INSTANCE = new ComposableSingletons$OblaVelActivationWaitingFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new ScreenStateReducer(12), false, -646756649);
}
