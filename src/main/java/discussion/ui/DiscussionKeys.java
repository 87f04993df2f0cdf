package discussion.ui;

import app.comparison.ComparisonComposableLambda;

import buyback.ui.BuybackLambda;

import cart.summary.ui.ScreenLambdaDispatcher;

import composition.ComposableLambda;

/**
 * Composable lambdas created once at class load; each fixed key must stay stable across
 * compositions.
 */
public abstract class DiscussionKeys {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;

    static {
        // The dispatcher index selects which body runs; the key identifies the lambda.
        lambda1 = new ComposableLambda(new ScreenLambdaDispatcher(22), false, 1332521021);
        lambda2 = new ComposableLambda(new ComparisonComposableLambda(15), false, 1871195142);
        lambda3 = new ComposableLambda(new ScreenLambdaDispatcher(23), false, 1685461268);
        lambda4 = new ComposableLambda(new BuybackLambda(9), false, 1997600150);
        lambda5 = new ComposableLambda(new BuybackLambda(10), false, -970325235);
    }
}
