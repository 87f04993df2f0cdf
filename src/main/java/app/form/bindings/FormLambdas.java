/*
 * Holds five composable lambdas created once when the class initialises. Each wraps a
 * ComposableContentLambda whose index, 10 to 14, matches the suffix of its field name.
 */
package app.form.bindings;

import app.payment.ui2.ComposableContentLambda;

public abstract class FormLambdas {
   public static final androidx.compose.runtime.internal.ComposableLambda keyedLambda10;
   public static final androidx.compose.runtime.internal.ComposableLambda keyedLambda11;
   public static final androidx.compose.runtime.internal.ComposableLambda keyedLambda12;
   public static final androidx.compose.runtime.internal.ComposableLambda keyedLambda13;
   public static final androidx.compose.runtime.internal.ComposableLambda keyedLambda14;

   static {
      // Each lambda gets its own hard-coded key, all five different, and false for the tracked
      // flag; changing an index here changes which content that field renders.
      ComposableContentLambda content10 = new ComposableContentLambda(10);
      keyedLambda10 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1247585042, false, content10);
      ComposableContentLambda content11 = new ComposableContentLambda(11);
      keyedLambda11 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1461432283, false, content11);
      ComposableContentLambda content12 = new ComposableContentLambda(12);
      keyedLambda12 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1793243174, false, content12);
      ComposableContentLambda content13 = new ComposableContentLambda(13);
      keyedLambda13 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(752951335, false, content13);
      ComposableContentLambda content14 = new ComposableContentLambda(14);
      // This is the last entry and nothing else is initialised here, so the first read of any
      // field builds all five lambdas.
      keyedLambda14 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-287340504, false, content14);
   }
}
