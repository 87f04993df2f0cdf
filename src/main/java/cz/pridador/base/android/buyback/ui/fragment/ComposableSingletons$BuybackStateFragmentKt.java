/*
 * Holds one composable lambda, built once at class initialization and reused by all callers.
 */
package cz.pridador.base.android.buyback.ui.fragment;

import buyback.ui.BuybackLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$BuybackStateFragmentKt {
    public static final ComposableSingletons$BuybackStateFragmentKt INSTANCE = new ComposableSingletons$BuybackStateFragmentKt();
    /**
     * Group key, false for tracked, and a BuybackLambda body shared with three sibling files.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2012869639, false, new BuybackLambda(2));
}
