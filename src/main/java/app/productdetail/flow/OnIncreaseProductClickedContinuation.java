/*
 * Resume frame for ProductDetailIntentFilter.emit. It stores the collector, the resume point in
 * label and the resumed value in result, then re-enters emit with itself as the continuation.
 */
package app.productdetail.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OnIncreaseProductClickedContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProductDetailIntentFilter collector;

   public OnIncreaseProductClickedContinuation(ProductDetailIntentFilter collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells emit that this call resumes a suspended one
      this.label |= Integer.MIN_VALUE;
      // The null item is not a new value; emit's return value is passed straight back.
      return this.collector.emit(null, this);
   }
}
