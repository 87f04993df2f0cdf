/*
 * Continuation bound to one IntentRouteCollector; on resume it records the value, flags label and
 * calls that collector's emit again.
 */
package app.support;

import app.state.modifier.IntentRouteCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuationP extends ContinuationImpl {
   public Object result;
   public int label;
   public final IntentRouteCollector collector;

   public CollectorContinuationP(IntentRouteCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Returns the result of emit as is, so a suspension is reported upward rather than
      // swallowed.
      return this.collector.emit(null, this);
   }
}
