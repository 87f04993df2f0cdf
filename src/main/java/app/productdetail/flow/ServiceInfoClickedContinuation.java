/*
 * Resume frame for IntentFilterCollector.emit. It keeps the collector, the resume point in label
 * and the resumed value in result, so invokeSuspend can re-enter emit with this same frame.
 */
package app.productdetail.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ServiceInfoClickedContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final IntentFilterCollector collector;

   public ServiceInfoClickedContinuation(IntentFilterCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells emit that this call resumes a suspended one
      this.label |= Integer.MIN_VALUE;
      // emit is re-entered with null as the item, so result carries the resumed value.
      return this.collector.emit(null, this);
   }
}
