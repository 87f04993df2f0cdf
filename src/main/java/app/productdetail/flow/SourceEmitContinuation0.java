/*
 * Resume frame for ProductDetailIntentMapper2.emit. It stores the collector, the resume point in
 * label and the resumed value in result, so emit continues from its saved state.
 */
package app.productdetail.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SourceEmitContinuation0 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProductDetailIntentMapper2 collector;

   public SourceEmitContinuation0(ProductDetailIntentMapper2 collector, Continuation completion) {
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
