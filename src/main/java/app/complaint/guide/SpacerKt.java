/*
 * Holds two shared composable lambdas built from ScreenContentLambda and a Spacer composable that
 * draws a single placeholder box. Spacer follows the restart-group protocol: it opens a group,
 * either emits the box or skips to the group end, then closes the group and registers a
 * ComposableLambdaDispatcher so the runtime can run it again.
 */
package app.complaint.guide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.BoxKt;
import layout.OffsetKt;
import layout.SizeKt;

import complaint.guide.ui.ScreenContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

import androidx.compose.ui.Modifier;

import placeholder.PlaceholderModifiers;

public abstract class SpacerKt {
   /**
    * Both lambdas are created once, at class load, and differ only in their key and in the int
    * passed to ScreenContentLambda.
    */
   public static final ComposableLambda spacerKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(244521998, false, new ScreenContentLambda(16));
   public static final ComposableLambda dividerKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-592660343, false, new ScreenContentLambda(17));

   public static final void Spacer(Composer composer, int $changed) {
      Composer $composer = (Composer)composer;
      $composer.startRestartGroup(-660511890);
      // A zero $changed means no caller forces the body, so the composer may skip it and jump to
      // the group end instead.
      if ($composer.shouldExecute($changed != 0, $changed & 1)) {
         // The modifier is built inside out: offset(32, 16), then width 160, then height 20, then
         // the placeholder wrapper with its true flag.
         androidx.compose.foundation.layout.BoxKt.Box(PlaceholderModifiers.placeholder(SizeKt.height(SizeKt.width(OffsetKt.offset(Modifier.Companion, 32, 16), 160), 20), true, null, 30), $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Lets the scope run this composable again on recomposition.
         scope.updateScope(new ComposableLambdaDispatcher($changed, 15));
      }
   }
}
