/*
 * Invoked with no arguments, it dispatches OnDismissClicked to the LogoutInterceptorViewModel and
 * returns Unit; kind 0 and every other kind take the same path, so the kind does not change the
 * outcome.
 */
package app.ui.auth;

import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorIntent;
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorViewModel;

import kotlin.Unit;

public final class LogoutInterceptorAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final LogoutInterceptorViewModel viewModel;

   public LogoutInterceptorAction(LogoutInterceptorViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            viewModel.dispatch(LogoutInterceptorIntent.OnDismissClicked.INSTANCE);
            return Unit.INSTANCE;
         }
      }
      viewModel.dispatch(LogoutInterceptorIntent.OnDismissClicked.INSTANCE);
      return Unit.INSTANCE;
   }
}
