/*
 * Resume frame for ProductDetailIntentFilter.emit. It holds the collector, the resume point in
 * label and the resumed value in result, so emit can continue where it stopped.
 */
package app.productdetail.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RootEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProductDetailIntentFilter collector;

   public RootEmitContinuation(ProductDetailIntentFilter collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells emit that this call resumes a suspended one
      this.label |= Integer.MIN_VALUE;
      // emit gets null as the item; its return value, suspended or not, is returned as is.
      return this.collector.emit(null, this);
   }
}
