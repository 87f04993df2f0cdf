/*
 * Holds two singleton composable lambdas, each wrapping a ContentLambdas variant (14 and 15) under
 * a fixed Compose key, created once when the class loads.
 */
package app.identity;

import app.buyback.ui.ContentLambdas;

public abstract class ComposeStyles {


    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda14 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1428657012, false, new ContentLambdas(14));

    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda15 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-247020367, false, new ContentLambdas(15));
}
