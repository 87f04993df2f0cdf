/*
 * Each resume stores its value, sets the sign bit of label and calls IntentRouteCollector.emit
 * again, returning its result unchanged.
 */
package app.support;

import app.state.modifier.IntentRouteCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Helper class for emit
public final class CollectorContinuationG extends ContinuationImpl {
   public Object result;
   public int label;
   public final IntentRouteCollector collector;

   public CollectorContinuationG(IntentRouteCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // No item is passed here; emit receives null and relies on state kept in this object.
      return this.collector.emit(null, this);
   }
}
