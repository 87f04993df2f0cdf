package cz.pridador.base.android.buyback.ui.fragment;

import app.ui.compose4.ComposeLambda;

import composables.ComposableLambda;

/**
 * Holds one shared composable lambda, created once on class load.
 */
public final class ComposableSingletons$BuybackIntroFragmentKt {
    public static final ComposableSingletons$BuybackIntroFragmentKt INSTANCE = new ComposableSingletons$BuybackIntroFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new ComposeLambda(28), false, 1859703911);
}
