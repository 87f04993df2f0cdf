package cz.pridador.base.android.oblavel.ui.fragment;

import composables.ComposableLambda;

import app.inbox.ScreenStateReducer;

/**
 * Holds one shared composable lambda, created once when this class is first loaded.
 */
public final class ComposableSingletons$OblaVelPromoFragmentKt {
    public static final ComposableSingletons$OblaVelPromoFragmentKt INSTANCE = new ComposableSingletons$OblaVelPromoFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new ScreenStateReducer(16), false, 444767703);
}
