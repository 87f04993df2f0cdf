package cz.pridador.base.android.oblavel.ui.fragment;

import composables.ComposableLambda;

import app.inbox.ScreenStateReducer;

/**
 * Holds one shared composable lambda so it is built once per process instead of on every
 * composition.
 */
public final class ComposableSingletons$OblaVelPromoUnauthorizedFragmentKt {
    public static final ComposableSingletons$OblaVelPromoUnauthorizedFragmentKt INSTANCE = new ComposableSingletons$OblaVelPromoUnauthorizedFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new ScreenStateReducer(17), false, -208382121);
}
