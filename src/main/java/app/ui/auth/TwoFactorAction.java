/*
 * Turns a kind into one TwoFactorViewModel action: kinds 0 to 3 dispatch submit, cancel, resend or
 * cancel intents and return Unit. Kinds 4 and 5 return a reducer from BaseViewModel.createReducer
 * with StateTransform 16 or 15, and any other kind uses StateTransform 17.
 */
package app.ui.auth;

import app.complaint3.StateTransform;

import app.marker3.MarkerValue;

import app.messaging.internal.TaskHolder;

import app.mvi.BaseViewModel;

import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorIntent;
import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorViewModel;

import kotlin.Unit;

public final class TwoFactorAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final TwoFactorViewModel viewModel;

   public TwoFactorAction(TwoFactorViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            viewModel.dispatch(TwoFactorIntent.OnSubmitClicked.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            viewModel.dispatch(TwoFactorIntent.OnCancelClicked.INSTANCE);
            return Unit.INSTANCE;
         }
         case 2: {
            viewModel.dispatch(TwoFactorIntent.OnResendClicked.INSTANCE);
            return Unit.INSTANCE;
         }
         case 3: {
            viewModel.dispatch(TwoFactorIntent.OnCancelClicked.INSTANCE);
            return Unit.INSTANCE;
         }
         case 4:
            return BaseViewModel.createReducer(viewModel, new StateTransform(16));
         case 5: {
            TwoFactorViewModel viewModel = this.viewModel;
            // Kind 5 first stores a MarkerValue wrapping Unit in the view model's task holder,
            // replacing any earlier value, and only then builds the reducer, so the value is
            // already set when the reducer is returned.
            TaskHolder holder = viewModel.taskHolder;
            holder.value = new MarkerValue(Unit.INSTANCE);
            return BaseViewModel.createReducer(viewModel, new StateTransform(15));
         }
      }
      // Negative kinds and kinds above 5 land here.
      StateTransform transform = new StateTransform(17);
      return BaseViewModel.createReducer(viewModel, transform);
   }
}
