/*
 * Stores a single composable lambda created eagerly at class load for shared reuse.
 */
package cz.pridador.base.android.buyback.ui.fragment;

import buyback.ui.BuybackLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$BuybackUserInfoFragmentKt {
    public static final ComposableSingletons$BuybackUserInfoFragmentKt INSTANCE = new ComposableSingletons$BuybackUserInfoFragmentKt();
    /**
     * Only the key and the BuybackLambda argument set this lambda apart from its three siblings.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(193889763, false, new BuybackLambda(3));
}
