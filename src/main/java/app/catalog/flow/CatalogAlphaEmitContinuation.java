/*
 * Continuation that, when resumed, stores the incoming value in result and calls
 * CatalogIntentRouter.emit again with null and itself.
 */
package app.catalog.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogAlphaEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CatalogIntentRouter emitter;
   public CatalogAlphaEmitContinuation(CatalogIntentRouter emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
      // value.
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
