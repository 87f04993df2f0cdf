/*
 * Holds one composable lambda, built once at class initialisation from ComposeStubLambda kind 7
 * under a fixed key.
 */
package app.catalog;

import app.order.ui.ComposeStubLambda;

public abstract class CatalogLambdas {
   public static final androidx.compose.runtime.internal.ComposableLambda lambda;

   static {
      ComposeStubLambda content = new ComposeStubLambda(7);
      lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(949273423, false, content);
   }
}
