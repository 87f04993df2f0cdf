/*
 * Exposes one shared composable lambda, created once at class load with a fixed key and a
 * ComposableLambdaDispatcher(8) body.
 */
package app.ui.auth;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public abstract class DefaultStates {
   public static final ComposableLambda defaultState = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1912253516, false, new ComposableLambdaDispatcher(8));
}
