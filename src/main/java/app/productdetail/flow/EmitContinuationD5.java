/*
 * Suspension frame for ProductDetailIntentMapper.emit. invokeSuspend stores the resumed result,
 * marks label with its sign bit and re-enters emit with a null value and this frame.
 */
package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationD5 extends ContinuationImpl {
   public final ProductDetailIntentMapper source;
   public int label;
   public Object result;

   public EmitContinuationD5(ProductDetailIntentMapper collector, Continuation completion) {
      super(completion);
      this.source = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call.
      label |= 0x80000000;
      return source.emit(null, this);
   }
}
