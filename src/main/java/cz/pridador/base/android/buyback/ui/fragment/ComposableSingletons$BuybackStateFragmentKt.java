package cz.pridador.base.android.buyback.ui.fragment;

import buyback.ui.BuybackLambda;

import composables.ComposableLambda;

/**
 * Holds one shared composable lambda, created once on class load.
 */
public final class ComposableSingletons$BuybackStateFragmentKt {
    public static final ComposableSingletons$BuybackStateFragmentKt INSTANCE = new ComposableSingletons$BuybackStateFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new BuybackLambda(2), false, 2012869639);
}
