/*
 * Holds one composable lambda that the static initializer builds once, wrapping a
 * SwitchingComposable with tag 2, through the Compose runtime's composableLambdaInstance.
 */
package app.ui.compose7;

import app.compose.lambda.SwitchingComposable;

public abstract class ComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda;

    static {
        SwitchingComposable switchingComposable = new SwitchingComposable(2);
        contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(382290321, false, switchingComposable);
    }
}
