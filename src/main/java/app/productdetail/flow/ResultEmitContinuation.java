/*
 * Resume frame for ProductDetailIntentMapper.emit. It keeps the collector, the resume point in
 * label and the value delivered on resumption in result, then re-enters emit.
 */
package app.productdetail.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProductDetailIntentMapper collector;

   public ResultEmitContinuation(ProductDetailIntentMapper collector, Continuation completion) {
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
