/*
 * Saves the resume value in result and flags label before handing control back to
 * IntentRouteCollector.emit with this continuation.
 */
package app.checkout.locker3;

import app.state.modifier.IntentRouteCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Helper class for emit
public final class ResultEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final IntentRouteCollector collector;

   public ResultEmitContinuation(IntentRouteCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Whatever emit returns, including a suspension marker, goes straight back to the resuming
      // code.
      return this.collector.emit(null, this);
   }
}
