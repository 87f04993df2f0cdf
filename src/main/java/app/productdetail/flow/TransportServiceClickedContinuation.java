/*
 * Resume frame for IntentFilterCollector.emit. It stores the collector, the resume point in label
 * and the value delivered on resumption in result, then re-enters emit with itself.
 */
package app.productdetail.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TransportServiceClickedContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final IntentFilterCollector collector;

   public TransportServiceClickedContinuation(IntentFilterCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells emit that this call resumes a suspended one
      this.label |= Integer.MIN_VALUE;
      // The null item is not a new value; the resumed value travels only in result.
      return this.collector.emit(null, this);
   }
}
