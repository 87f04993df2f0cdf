/*
 * Suspension state for an IntentRouteCollector emit call: on resumption invokeSuspend records the
 * result, sets label's top bit while keeping its lower bits, then calls emit with null and this
 * object.
 */
package app.discussion.postlist;

import app.intent.route.IntentRouteCollector;

public final class EmitContinuationAlpha extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final IntentRouteCollector emitter;

   public EmitContinuationAlpha(IntentRouteCollector emitter, kotlin.coroutines.Continuation completion) {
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
