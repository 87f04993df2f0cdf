package cz.pridador.base.android.oblavel.ui.fragment;

import composables.ComposableLambda;

import app.inbox.ScreenStateReducer;

/**
 * Holds one shared composable lambda, created once when this class is first loaded.
 */
public final class ComposableSingletons$OblaVelFragmentKt {
    public static final ComposableSingletons$OblaVelFragmentKt INSTANCE = new ComposableSingletons$OblaVelFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new ScreenStateReducer(14), false, -1506085839);
}
