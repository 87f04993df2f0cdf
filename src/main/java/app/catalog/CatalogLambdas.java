package app.catalog;

import app.order.ui.ComposeStubLambda;

/**
 * Holds one shared fallback content lambda used by the collapsed catalog bar.
 */
public abstract class CatalogLambdas {
   public static final h3.g_2 lambda;

   static {
      ComposeStubLambda content = new ComposeStubLambda(7);
      lambda = new h3.g_2(content, false, 949273423);
   }
}
