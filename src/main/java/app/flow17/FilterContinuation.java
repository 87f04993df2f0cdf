/*
 * Resumes IntentRoutingCollector.emit by storing the resumed value, marking label's sign bit and
 * calling emit with null and this continuation.
 */
package app.flow17;

import app.calmevan.IntentRoutingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final IntentRoutingCollector collector;
   public FilterContinuation(IntentRoutingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }
   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Label 0 becomes Integer.MIN_VALUE, which is negative once flagged.
      this.label |= Integer.MIN_VALUE;
      return collector.emit(null, this);
   }
}
