/*
 * Holds one static ComposableLambda, built once when the class loads and shared by every reader,
 * whose body is a SwitchingComposable created with 3.
 */
package app.calmevan.action;

import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.SwitchingComposable;

public abstract class SharedDispatchers {

    public static final ComposableLambda defaultScope = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            182071181, false, new SwitchingComposable(3));
}
