package cz.pridador.base.android.oblavel.ui.fragment;

import composables.ComposableLambda;

import app.inbox.ScreenStateReducer;

/**
 * Holds one shared composable lambda, created once when this class is first loaded.
 */
public final class ComposableSingletons$OblaVelTrialFragmentKt {
    public static final ComposableSingletons$OblaVelTrialFragmentKt INSTANCE = new ComposableSingletons$OblaVelTrialFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new ScreenStateReducer(18), false, 445281271);
}
