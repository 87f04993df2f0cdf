/*
 * Keeps one composable lambda in a static field so every composition uses the same instance.
 */
package cz.pridador.base.android.buyback.ui.fragment;

import buyback.ui.BuybackLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$BuybackSpecificationFragmentKt {
    public static final ComposableSingletons$BuybackSpecificationFragmentKt INSTANCE = new ComposableSingletons$BuybackSpecificationFragmentKt();
    /**
     * Being static final, this field refers to the same lambda for as long as the class is loaded.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-869128633, false, new BuybackLambda(1));
}
