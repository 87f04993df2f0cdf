/*
 * Holds a single composable lambda, created when the class initializes and shared afterwards.
 */
package cz.pridador.base.android.buyback.ui.fragment;

import buyback.ui.BuybackLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$BuybackProductFragmentKt {
    public static final ComposableSingletons$BuybackProductFragmentKt INSTANCE = new ComposableSingletons$BuybackProductFragmentKt();
    /**
     * The product, specification, state and user-info files pass 0 to 3 to this one BuybackLambda
     * class.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1923785657, false, new BuybackLambda(0));
}
