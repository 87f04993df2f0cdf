/*
 * Stores the resume value and step label for IntentRouteCollector.emit, and calls emit again with
 * itself whenever it is resumed.
 */
package app.checkout.locker3;

import app.state.modifier.IntentRouteCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationE extends ContinuationImpl {
   public Object result;
   public int label;
   public final IntentRouteCollector collector;

   public EmitContinuationE(IntentRouteCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Emit gets a null value, so it must restore what it needs from this object's fields.
      return this.collector.emit(null, this);
   }
}
