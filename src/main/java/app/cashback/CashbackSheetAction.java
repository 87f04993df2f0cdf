/*
 * Turns a numeric mode into one action on a cashback view model, so a single Function0 class can
 * serve as several no-argument callbacks. Mode 0 returns whatever createReducer builds. Modes 1 to
 * 4 and any other value each dispatch one fixed intent and return Unit.
 */
package app.cashback;

import app.checkout.intents.StateModifiers;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.mvi.BaseViewModel;

import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackIntent;

import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackViewModel;

public final class CashbackSheetAction implements Function0 {
   public final int mode;
   public final CashbackViewModel viewModel;

   public CashbackSheetAction(CashbackViewModel viewModel, int mode) {
      super();
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // The mode is fixed at construction, so an instance takes the same branch on every call.
      // Modes 2 and 4 dispatch the same intent, as do mode 3 and the default.
      switch(this.mode) {
         case 0:
            // This is the only branch that returns the createReducer result instead of Unit.
            return BaseViewModel.createReducer(this.viewModel, new StateModifiers(5));
         case 1:
            this.viewModel.dispatch(CashbackIntent.OnSheetClosed.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            this.viewModel.dispatch(CashbackIntent.OnProductAddedToCart.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            this.viewModel.dispatch(CashbackIntent.OnConditionsClicked.INSTANCE);
            return Unit.INSTANCE;
         case 4:
            this.viewModel.dispatch(CashbackIntent.OnProductAddedToCart.INSTANCE);
            return Unit.INSTANCE;
         default:
            this.viewModel.dispatch(CashbackIntent.OnConditionsClicked.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
