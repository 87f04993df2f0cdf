package app.form.bindings;

import app.payment.ui2.ComposableContentLambda;

/**
 * Holds shared content lambdas, built once when the class loads, so callers reuse the same
 * instances instead of allocating per use.
 */
public abstract class FormLambdas {
   public static final h3.g_2 keyedLambda10;
   public static final h3.g_2 keyedLambda11;
   public static final h3.g_2 keyedLambda12;
   public static final h3.g_2 keyedLambda13;
   public static final h3.g_2 keyedLambda14;

   static {
      ComposableContentLambda content10 = new ComposableContentLambda(10);
      // The third argument is a fixed key for this lambda. It must stay distinct and stable across
      // builds, or state bound to the key will not line up.
      keyedLambda10 = new h3.g_2(content10, false, -1247585042);
      ComposableContentLambda content11 = new ComposableContentLambda(11);
      keyedLambda11 = new h3.g_2(content11, false, -1461432283);
      ComposableContentLambda content12 = new ComposableContentLambda(12);
      keyedLambda12 = new h3.g_2(content12, false, 1793243174);
      ComposableContentLambda content13 = new ComposableContentLambda(13);
      keyedLambda13 = new h3.g_2(content13, false, 752951335);
      ComposableContentLambda content14 = new ComposableContentLambda(14);
      keyedLambda14 = new h3.g_2(content14, false, -287340504);
   }
}
