/*
 * Builds one composable lambda in the static initializer around ContentLambda(12), so every reader
 * of the public field shares that single instance.
 */
package app.obroren;

import androidx.compose.runtime.internal.ComposableLambda;
import app.order.notfinished.ContentLambda;

// Holds a composable lambda created once for reuse.
public abstract class ComposableCache {
    public static final ComposableLambda lambda;

    static {
        ContentLambda contentLambda = new ContentLambda(12);
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1677210298, false, contentLambda);
    }
}
