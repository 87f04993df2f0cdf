/*
 * Dispatches a fixed InitTwoFactorViewModel intent chosen by kind: 0 and 2 cancel and 1 submits,
 * each returning Unit. Any other kind dispatches nothing and returns BaseViewModel.createReducer
 * applied to the view model and a StateTransform(14).
 */
package app.ui.auth;

import app.complaint3.StateTransform;

import app.mvi.BaseViewModel;

import cz.pridador.base.utils.net.viewmodel.twofactor.InitTwoFactorIntent;
import cz.pridador.base.utils.net.viewmodel.twofactor.InitTwoFactorViewModel;

import kotlin.Unit;

public final class InitTwoFactorAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final InitTwoFactorViewModel viewModel;

   public InitTwoFactorAction(InitTwoFactorViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Because the default path builds a reducer instead of dispatching, an unexpected kind
      // returns that reducer value rather than Unit.
      switch (kind) {
         case 0: {
            viewModel.dispatch(InitTwoFactorIntent.OnCancelClicked.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            viewModel.dispatch(InitTwoFactorIntent.OnSubmitClicked.INSTANCE);
            return Unit.INSTANCE;
         }
         case 2: {
            viewModel.dispatch(InitTwoFactorIntent.OnCancelClicked.INSTANCE);
            return Unit.INSTANCE;
         }
      }
      StateTransform transform = new StateTransform(14);
      return BaseViewModel.createReducer(viewModel, transform);
   }
}
