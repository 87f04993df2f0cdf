/*
 * Renders one of two buttons for a GarmeLorViewModel as a composable body that receives a Composer
 * and change flags. Kind 0 draws the confirm button with the yes label, and any other kind draws
 * the cancel button with the no label. Each path remembers a GarmeLorAction in the composition and
 * rebuilds it only when the view model changes, so the click handler keeps the same instance
 * across recompositions.
 */
package app.ui.auth;

import app.cart.text.CartStrings;

import androidx.compose.runtime.Composer;

import app.ui.compose2.ConfirmationScreens;

import cz.pridador.base.utils.net.viewmodel.garmelor.GarmeLorViewModel;

import kotlin.Unit;

import resources.StringResources;

public final class GarmeLorComposable implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final GarmeLorViewModel viewModel;

   public GarmeLorComposable(GarmeLorViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      int $changed = (Integer)changed;
      switch (kind) {
         case 0: {
            // When the low two bits of $changed equal 2 the composer may skip the body; bit 0 is
            // passed on separately as the force flag.
            boolean shouldRender = ($changed & 3) != 2;
            int forced = $changed & 1;
            if ($composer.shouldExecute(shouldRender, forced)) {
               GarmeLorViewModel viewModel = this.viewModel;
               boolean viewModelChanged = $composer.changed(viewModel);
               Object rememberedValue = $composer.rememberedValue();
               // The remembered action is replaced when the view model differs from the last
               // composition or when nothing has been stored yet, which the Empty sentinel marks.
               if (viewModelChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                  // Kind 2 makes GarmeLorAction dispatch OnConfirmClicked.
                  rememberedValue = new GarmeLorAction(viewModel, 2);
                  $composer.updateRememberedValue(rememberedValue);
               }
               kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0)rememberedValue;
               ConfirmationScreens.showConfirmButton(0, StringResources.resolve(CartStrings.yesButton, $composer), onConfirm, null, $composer, false);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
      // Every kind other than 0 reaches this cancel-button path, using the same skip rule as
      // above.
      boolean shouldRender = ($changed & 3) != 2;
      int forced = $changed & 1;
      if ($composer.shouldExecute(shouldRender, forced)) {
         GarmeLorViewModel viewModel = this.viewModel;
         boolean viewModelChanged = $composer.changed(viewModel);
         Object rememberedValue = $composer.rememberedValue();
         if (viewModelChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Kind 1 makes GarmeLorAction dispatch OnDismissClicked.
            rememberedValue = new GarmeLorAction(viewModel, 1);
            $composer.updateRememberedValue(rememberedValue);
         }

         ConfirmationScreens.showCancelButton(null, (kotlin.jvm.functions.Function0)rememberedValue, StringResources.resolve(CartStrings.noButton, $composer), $composer, 0, 1);
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
