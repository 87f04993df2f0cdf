package app.contact.screens;

import buyback.ui.BuybackLambda;

import cart.summary.ui.ScreenLambdaDispatcher;

import composition.ComposableLambda;

/**
 * Holds composable lambdas built once at class load. Each pairs a dispatcher index with a fixed
 * key.
 */
public abstract class ThemeKeys {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        // The integer is a fixed key for this lambda. Changing it makes it a different lambda to
        // the composition.
        lambda1 = new ComposableLambda(new BuybackLambda(5), false, -1432050240);
        lambda2 = new ComposableLambda(new BuybackLambda(6), false, -2108101667);
        lambda3 = new ComposableLambda(new BuybackLambda(7), false, 529859388);
        lambda4 = new ComposableLambda(new ScreenLambdaDispatcher(20), false, -581038210);
    }
}
