package cz.pridador.base.android.oblavel.ui.fragment;

import composables.ComposableLambda;

import app.inbox.ScreenStateReducer;

/**
 * Holds one shared composable lambda so it is built once per process instead of on every
 * composition.
 */
public final class ComposableSingletons$OblaVelPotentialSavingsFragmentKt {
    public static final ComposableSingletons$OblaVelPotentialSavingsFragmentKt INSTANCE = new ComposableSingletons$OblaVelPotentialSavingsFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new ScreenStateReducer(15), false, 1154710587);
}
