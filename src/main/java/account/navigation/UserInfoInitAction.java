/*
 * Coroutine body that dispatches the UserInfoIntent.OnViewInitialized singleton to a
 * UserInfoViewModel. invoke builds a new instance through create with the given completion, runs
 * invokeSuspend on it with Unit and returns Unit. The body completes in one step and never
 * suspends.
 */
package account.navigation;

import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoIntent;
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UserInfoInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The view model shared by all copies from create; each run dispatches to it.
    */
   public final UserInfoViewModel viewModel;
   public UserInfoInitAction(UserInfoViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UserInfoInitAction(viewModel, completion);
   }
   @Override
   public final Object invoke(Object scope, Object completion) {
      // The cast fails on a wrong argument type before the body runs.
      UserInfoInitAction action = (UserInfoInitAction) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when obj is a failed Result; the Unit passed by invoke passes.
      kotlin.ResultKt.throwOnFailure(obj);
      UserInfoIntent.OnViewInitialized onViewInitialized = UserInfoIntent.OnViewInitialized.INSTANCE;
      // The shared singleton intent, sent once per run.
      viewModel.dispatch(onViewInitialized);
      return Unit.INSTANCE;
   }
}
