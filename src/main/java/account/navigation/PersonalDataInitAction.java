/*
 * Coroutine body that tells a PersonalDataViewModel its view is ready by dispatching the
 * OnViewInitialized intent singleton. invoke builds a fresh copy through create and runs
 * invokeSuspend on that copy at once, so the body never suspends and finishes inside the call.
 */
package account.navigation;

import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent;
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PersonalDataInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Every copy made by create shares this view model, so repeated runs all dispatch to the same
    * instance.
    */
   public final PersonalDataViewModel viewModel;
   public PersonalDataInitAction(PersonalDataViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PersonalDataInitAction(viewModel, completion);
   }
   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is only cast, never kept; a non-null argument that is not a CoroutineScope
      // throws ClassCastException here.
      PersonalDataInitAction action = (PersonalDataInitAction) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when obj is a failed Result; the Unit that invoke passes goes through untouched.
      kotlin.ResultKt.throwOnFailure(obj);
      PersonalDataIntent.OnViewInitialized onViewInitialized = PersonalDataIntent.OnViewInitialized.INSTANCE;
      viewModel.dispatch(onViewInitialized);
      return Unit.INSTANCE;
   }
}
