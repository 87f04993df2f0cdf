package cz.pridador.base.android.buyback.ui.fragment;

import app.ui.compose4.ComposeLambda;

import composables.ComposableLambda;

/**
 * Holds one shared composable lambda, created once on class load.
 */
public final class ComposableSingletons$BuybackListFragmentKt {
    public static final ComposableSingletons$BuybackListFragmentKt INSTANCE = new ComposableSingletons$BuybackListFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new ComposeLambda(29), false, -1844224423);
}
