package cz.pridador.base.android.buyback.ui.fragment;

import buyback.ui.BuybackLambda;

import composables.ComposableLambda;

/**
 * Holds one shared composable lambda, created once on class load.
 */
public final class ComposableSingletons$BuybackUserInfoFragmentKt {
    public static final ComposableSingletons$BuybackUserInfoFragmentKt INSTANCE = new ComposableSingletons$BuybackUserInfoFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new BuybackLambda(3), false, 193889763);
}
