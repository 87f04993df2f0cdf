/*
 * Provides one static composable lambda, built once and reused for every composition.
 */
package cz.pridador.base.android.buyback.ui.fragment;

import app.ui.compose4.ComposeLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$BuybackListFragmentKt {
    public static final ComposableSingletons$BuybackListFragmentKt INSTANCE = new ComposableSingletons$BuybackListFragmentKt();
    /**
     * Group key, tracked flag set to false, and a ComposeLambda body, in that order.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1844224423, false, new ComposeLambda(29));
}
