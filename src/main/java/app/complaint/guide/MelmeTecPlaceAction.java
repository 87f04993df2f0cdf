/*
 * Turns one of four fixed actions on a MelmeTecPlaceViewModel into a no-argument function, chosen
 * by the kind given at construction. Kinds 0 and 1 dispatch an intent and return Unit, while kind
 * 2 and every other value return what BaseViewModel.createReducer builds from the view model and a
 * StateActionDispatcher.
 */
package app.complaint.guide;

import app.guide.flow.StateActionDispatcher;

import app.mvi.BaseViewModel;

import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel;

import kotlin.Unit;

public final class MelmeTecPlaceAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final MelmeTecPlaceViewModel viewModel;

   public MelmeTecPlaceAction(MelmeTecPlaceViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Any kind other than 0, 1 or 2 falls through to the StateActionDispatcher(1) branch below,
      // so an unknown value is not rejected.
      switch (kind) {
         case 0: {
            viewModel.dispatch(MelmeTecPlaceIntent.OnSheetClosed.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            viewModel.dispatch(MelmeTecPlaceIntent.OnReloadClicked.INSTANCE);
            return Unit.INSTANCE;
         }
         case 2:
            return BaseViewModel.createReducer(viewModel, new StateActionDispatcher(0));
      }
      return BaseViewModel.createReducer(viewModel, new StateActionDispatcher(1));
   }
}
