/*
 * Records how IntentRouteCollector.emit was resumed, then calls emit again with itself as the
 * continuation.
 */
package app.checkout.locker3;

import app.state.modifier.IntentRouteCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationF extends ContinuationImpl {
   public Object result;
   public int label;
   public final IntentRouteCollector collector;

   public EmitContinuationF(IntentRouteCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR sets the sign bit of label without clearing the step number held in its lower bits.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
