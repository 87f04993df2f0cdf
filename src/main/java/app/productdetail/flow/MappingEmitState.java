/*
 * Holds the suspended progress of ProductDetailIntentFilter.emit; completion is the caller's
 * continuation, resumed once emit finishes.
 */
package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingEmitState extends ContinuationImpl {
   public int label;
   public Object result;
   public final ProductDetailIntentFilter owner;

   public MappingEmitState(ProductDetailIntentFilter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call for emit
      this.label |= Integer.MIN_VALUE;
      // The null passed here is not a real item; emit picks up its position from label and from
      // result.
      return this.owner.emit((Object)null, this);
   }
}
