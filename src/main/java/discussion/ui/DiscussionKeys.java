/*
 * Builds five composable lambdas once, at class initialisation, and exposes them as static final
 * fields so every reader shares the same instances.
 */
package discussion.ui;

import app.comparison.ComparisonComposableLambda;

import buyback.ui.BuybackLambda;

import cart.summary.ui.ScreenLambdaDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DiscussionKeys {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;

    static {
        // Each lambda gets a fixed key, tracking off, and a block object. Two blocks are
        // ScreenLambdaDispatcher objects, one is a ComparisonComposableLambda and two are
        // BuybackLambda objects.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1332521021, false, new ScreenLambdaDispatcher(22));
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1871195142, false, new ComparisonComposableLambda(15));
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1685461268, false, new ScreenLambdaDispatcher(23));
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1997600150, false, new BuybackLambda(9));
        lambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-970325235, false, new BuybackLambda(10));
    }
}
