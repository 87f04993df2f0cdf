package cz.pridador.base.android.buyback.ui.fragment;

import buyback.ui.BuybackLambda;

import composables.ComposableLambda;

/**
 * Holds one shared composable lambda, created once on class load.
 */
public final class ComposableSingletons$BuybackProductFragmentKt {
    public static final ComposableSingletons$BuybackProductFragmentKt INSTANCE = new ComposableSingletons$BuybackProductFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new BuybackLambda(0), false, -1923785657);
}
