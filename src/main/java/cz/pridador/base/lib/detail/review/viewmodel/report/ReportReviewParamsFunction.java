/*
 * Suspend lambda that ignores its first argument and returns the params carried by the
 * OnViewInitialized intent stored first in the second pair argument. Each invoke call builds a new
 * instance and runs the body straight away.
 */
package cz.pridador.base.lib.detail.review.viewmodel.report;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class ReportReviewParamsFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Pair first;

   public ReportReviewParamsFunction() {
      // Arity 3 covers both value arguments plus the continuation passed to invoke.
      super(3, null);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      ReportReviewParamsFunction function = new ReportReviewParamsFunction(3, (Continuation) p3);
      // Only the initialization event (second argument) is needed
      function.first = (Pair) p2;
      return function.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Pair initialization = this.first;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      // Throws ClassCastException if the pair does not start with an OnViewInitialized intent.
      return ((ReportReviewIntent.OnViewInitialized) initialization.getFirst()).getParams();
   }

   public ReportReviewParamsFunction(int arity, Continuation completion) {
      super(arity, completion);
   }
}
