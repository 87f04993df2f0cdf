/*
 * Holds two Compose lambda instances, created once when the class loads. Each one wraps a
 * ScreenLambdaDispatcher with its own id (15 or 16) under a fixed integer key.
 */
package app.subscription;

import cart.summary.ui.ScreenLambdaDispatcher;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda first;
    public static final androidx.compose.runtime.internal.ComposableLambda second;

    static {
        ScreenLambdaDispatcher firstDispatcher = new ScreenLambdaDispatcher(15);
        // The false argument is passed through to composableLambdaInstance unchanged, for both
        // fields.
        first = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2046217325, false, firstDispatcher);
        ScreenLambdaDispatcher secondDispatcher = new ScreenLambdaDispatcher(16);
        second = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1540942559, false, secondDispatcher);
    }
}
