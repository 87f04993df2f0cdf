/*
 * Resume frame for ProductDetailFlowMapper.emit. It holds the collector, the resume point in label
 * and the resumed value in result, so emit can continue where it stopped.
 */
package app.productdetail.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProductDetailFlowMapper collector;

   public StateEmitContinuation(ProductDetailFlowMapper collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells emit that this call resumes a suspended one
      this.label |= Integer.MIN_VALUE;
      // emit is re-entered with null as the item; its return value is passed straight back.
      return this.collector.emit(null, this);
   }
}
