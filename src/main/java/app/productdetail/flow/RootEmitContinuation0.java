/*
 * Resume frame for ProductDetailIntentFilter.emit. It stores the collector, the resume point in
 * label and the value delivered on resumption in result for the re-entered call.
 */
package app.productdetail.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RootEmitContinuation0 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProductDetailIntentFilter collector;

   public RootEmitContinuation0(ProductDetailIntentFilter collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells emit that this call resumes a suspended one
      this.label |= Integer.MIN_VALUE;
      // result must be stored before this call, because emit receives null as the item.
      return this.collector.emit(null, this);
   }
}
