/*
 * Holds two composable lambdas that are created once when the class loads. Each has its own fixed
 * key, has tracking turned off by the false argument, and wraps IdentityFragmentLambda(29) or
 * ComposeLambda(0).
 */
package app.ui.compose4;

import app.state2.IdentityFragmentLambda;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class VerificationStyles {
    public static final ComposableLambda dismissStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1636108394, false, new IdentityFragmentLambda(29));
    public static final ComposableLambda animationStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1415635152, false, new ComposeLambda(0));
}
