/*
 * Holds result and label for a suspended IntentRouteCollector.emit and resumes it by calling emit
 * with this continuation.
 */
package app.support;

import app.state.modifier.IntentRouteCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuationN extends ContinuationImpl {
   public Object result;
   public int label;
   public final IntentRouteCollector collector;

   public CollectorContinuationN(IntentRouteCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Label keeps its step bits; only the top bit is added on resume.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
