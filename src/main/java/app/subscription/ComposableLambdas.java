package app.subscription;

import cart.summary.ui.ScreenLambdaDispatcher;

/**
 * Two shared composable lambdas built once at class load; the dispatcher ids 15 and 16 decide what
 * each one renders.
 */
public abstract class ComposableLambdas {
    public static final h3.g_2 first;
    public static final h3.g_2 second;

    static {
        ScreenLambdaDispatcher firstDispatcher = new ScreenLambdaDispatcher(15);
        first = new h3.g_2(firstDispatcher, false, 2046217325);
        ScreenLambdaDispatcher secondDispatcher = new ScreenLambdaDispatcher(16);
        second = new h3.g_2(secondDispatcher, false, 1540942559);
    }
}
