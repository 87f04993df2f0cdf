/*
 * Gives the intro view model a no-argument callback whose action depends on the variant. Variants
 * 0 and 1 apply a modifier, built with 3 or 4, through BaseViewModel.applyModifier, and the others
 * send an intent to onIntent.
 */
package app.box2box.intro;

import app.coroutine2.PotentialSavingsBririNo;
import app.mvi.BaseViewModel;
import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroIntent;
import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntroIntentDispatcher implements Function0 {
   public final int variant;
   public final Box2BoxIntroViewModel viewModel;

   @Override
   public final Object invoke() {
      Object result;
      switch(this.variant) {
      case 0:
         result = BaseViewModel.applyModifier(this.viewModel, new PotentialSavingsBririNo(3));
         break;
      case 1:
         result = BaseViewModel.applyModifier(this.viewModel, new PotentialSavingsBririNo(4));
         break;
      case 2:
         this.viewModel.onIntent(Box2BoxIntroIntent.OnUpdateClicked.INSTANCE);
         // Intent branches return Unit, while the modifier branches return whatever applyModifier
         // gives.
         result = Unit.INSTANCE;
         break;
      case 3:
         this.viewModel.onIntent(Box2BoxIntroIntent.OnCloseClicked.INSTANCE);
         result = Unit.INSTANCE;
         break;
      case 4:
         this.viewModel.onIntent(Box2BoxIntroIntent.OnReloadClicked.INSTANCE);
         result = Unit.INSTANCE;
         break;
      default:
         // Any variant below 0 or above 4 behaves like variant 3 and sends the close intent.
         this.viewModel.onIntent(Box2BoxIntroIntent.OnCloseClicked.INSTANCE);
         result = Unit.INSTANCE;
      }

      return result;
   }

   public IntroIntentDispatcher(Box2BoxIntroViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }
}
