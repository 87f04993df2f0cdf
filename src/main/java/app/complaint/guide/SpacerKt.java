package app.complaint.guide;

import app.common4.Composer;
import app.common4.ComposerImpl;
import app.common4.RecomposeScope;

import app.ui3.BoxLayout;
import app.ui3.OffsetModifiers;
import app.ui3.SizeModifiers;

import complaint.guide.ui.ScreenContentLambda;

import compose.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

import modifiers.ModifierCompanion;

import placeholder.PlaceholderModifiers;

public abstract class SpacerKt {
   /**
    * Keys are fixed numbers so the composer can match these lambdas across recompositions.
    */
   public static final ComposableLambda spacerKey = new ComposableLambda(new ScreenContentLambda(16), false, 244521998);
   public static final ComposableLambda dividerKey = new ComposableLambda(new ScreenContentLambda(17), false, -592660343);

   public static final void Spacer(Composer composer, int $changed) {
      ComposerImpl $composer = (ComposerImpl)composer;
      $composer.startRestartGroup(-660511890);
      // Zero $changed with the force bit clear lets the composer skip redrawing.
      if ($composer.shouldExecute($changed & 1, $changed != 0)) {
         BoxLayout.Box(PlaceholderModifiers.placeholder(SizeModifiers.height(SizeModifiers.width(OffsetModifiers.offset(ModifierCompanion.INSTANCE, 32, 16), 160), 20), true, null, 30), $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      // A null scope means nothing read here can trigger recomposition, so no restart block is
      // needed.
      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Lets the scope run this composable again on recomposition.
         scope.block = new ComposableLambdaDispatcher($changed, 15);
      }
   }
}
