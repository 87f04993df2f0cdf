package cz.pridador.base.android.buyback.ui.fragment;

import app.ui.compose4.ComposeLambda;

import composables.ComposableLambda;

/**
 * Holds one shared composable lambda, created once on class load.
 */
public final class ComposableSingletons$BuybackDetailFragmentKt {
    public static final ComposableSingletons$BuybackDetailFragmentKt INSTANCE = new ComposableSingletons$BuybackDetailFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new ComposeLambda(27), false, 682447987);
}
