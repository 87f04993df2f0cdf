/*
 * Resume frame for ProductDetailEffectEmitter.emit. It stores the collector, the resume point in
 * label and the resumed value in result for the re-entered call.
 */
package app.productdetail.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class QuickOrderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProductDetailEffectEmitter collector;

   public QuickOrderContinuation(ProductDetailEffectEmitter collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells emit that this call resumes a suspended one
      this.label |= Integer.MIN_VALUE;
      // emit gets null as the item; its return value is passed straight back.
      return this.collector.emit(null, this);
   }
}
