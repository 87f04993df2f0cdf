/*
 * Suspension state for an IntentRouteCollector emit call: on resumption invokeSuspend stores the
 * result, sets label's top bit without clearing the lower bits, then calls emit with null and
 * itself.
 */
package app.discussion.postlist;

import app.intent.route.IntentRouteCollector;

public final class EmitContinuationEpsilon extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final IntentRouteCollector emitter;

   public EmitContinuationEpsilon(IntentRouteCollector emitter, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
