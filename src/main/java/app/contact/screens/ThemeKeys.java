/*
 * Builds four composable lambdas once, when the class is first initialised, and holds them in
 * static final fields, so each reader gets the same instances.
 */
package app.contact.screens;

import buyback.ui.BuybackLambda;

import cart.summary.ui.ScreenLambdaDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeKeys {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        // Each call passes a fixed key, false for tracking, and the block. Three blocks are
        // BuybackLambda objects and the last is a ScreenLambdaDispatcher.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1432050240, false, new BuybackLambda(5));
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2108101667, false, new BuybackLambda(6));
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(529859388, false, new BuybackLambda(7));
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-581038210, false, new ScreenLambdaDispatcher(20));
    }
}
