/*
 * Continuation that, when resumed, stores the result, flags label, and re-enters the collector's
 * emit with a null value and itself.
 */
package app.catalog;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetValueContinuation extends ContinuationImpl {
   public final FlowCollector collector;
   public int label;
   public Object result;

   public SetValueContinuation(FlowCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption and leaves the lower bits of label untouched.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
