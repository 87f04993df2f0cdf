/*
 * Maps a kind to one GarmeLorViewModel intent, dispatches it when invoked with no arguments, and
 * always returns Unit.
 */
package app.ui.auth;

import cz.pridador.base.utils.net.viewmodel.garmelor.GarmeLorIntent;
import cz.pridador.base.utils.net.viewmodel.garmelor.GarmeLorViewModel;

import kotlin.Unit;

public final class GarmeLorAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final GarmeLorViewModel viewModel;

   public GarmeLorAction(GarmeLorViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 and 1 both dispatch OnDismissClicked; every other kind, including 2 and negative
      // values, falls through to OnConfirmClicked.
      switch (kind) {
         case 0: {
            viewModel.dispatch(GarmeLorIntent.OnDismissClicked.INSTANCE);
            return Unit.INSTANCE;
         }
      }
      switch (kind) {
         case 1: {
            viewModel.dispatch(GarmeLorIntent.OnDismissClicked.INSTANCE);
            return Unit.INSTANCE;
         }
         default:
      }
      viewModel.dispatch(GarmeLorIntent.OnConfirmClicked.INSTANCE);
      return Unit.INSTANCE;
   }
}
