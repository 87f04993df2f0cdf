/*
 * Resume frame for ProductDetailIntentMapper2.emit. It holds the collector, the resume point in
 * label and the value delivered on resumption in result, so emit can continue where it stopped.
 */
package app.productdetail.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AlternativePriceContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProductDetailIntentMapper2 collector;

   public AlternativePriceContinuation(ProductDetailIntentMapper2 collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells emit that this call resumes a suspended one
      this.label |= Integer.MIN_VALUE;
      // emit gets null as the item, so the resumed value travels only in result.
      return this.collector.emit(null, this);
   }
}
