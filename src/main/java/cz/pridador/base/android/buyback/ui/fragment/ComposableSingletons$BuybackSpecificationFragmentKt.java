package cz.pridador.base.android.buyback.ui.fragment;

import buyback.ui.BuybackLambda;

import composables.ComposableLambda;

/**
 * Holds one shared composable lambda, created once when this class is first loaded.
 */
public final class ComposableSingletons$BuybackSpecificationFragmentKt {
    public static final ComposableSingletons$BuybackSpecificationFragmentKt INSTANCE = new ComposableSingletons$BuybackSpecificationFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new BuybackLambda(1), false, -869128633);
}
