/*
 * Coroutine body that starts a TwoFactorAccountViewModel by dispatching an OnViewInitialized
 * intent built from the SMS id in TwoFactorParams. create carries both the view model and the
 * params into a fresh instance, and invoke runs it immediately and returns Unit. Unlike the
 * singleton intents of the other init actions, a new intent object is built on each run.
 */
package account.navigation;

import cz.pridador.base.lib.account.model.address.data.TwoFactorParams;
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountIntent;
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TwoFactorInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TwoFactorAccountViewModel viewModel;
   /**
    * Supplies the SMS id; it is read each time the body runs, not when the action is built.
    */
   public final TwoFactorParams params;
   public TwoFactorInitAction(TwoFactorAccountViewModel viewModel, TwoFactorParams params, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.params = params;
   }
   @Override
   public final Continuation create(Object value, Continuation completion) { return new TwoFactorInitAction(viewModel, params, completion);
   }
   @Override
   public final Object invoke(Object scope, Object completion) {
      // Only the cast checks the scope, which create ignores otherwise.
      TwoFactorInitAction action = (TwoFactorInitAction) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when obj is a failed Result, before params are read.
      kotlin.ResultKt.throwOnFailure(obj);
      // A null params throws NullPointerException here, before anything is dispatched.
      TwoFactorAccountIntent.OnViewInitialized onViewInitialized = new TwoFactorAccountIntent.OnViewInitialized(params.getSmsId());
      viewModel.dispatch(onViewInitialized);
      return Unit.INSTANCE;
   }
}
