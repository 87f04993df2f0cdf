package app.ui.auth;

import compose.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public abstract class DefaultStates {
   /**
    * Shared composable instance; the numeric key must stay stable so recomposition matches it.
    */
   public static final ComposableLambda defaultState = new ComposableLambda(new ComposableLambdaDispatcher(8), false, 1912253516);
}
