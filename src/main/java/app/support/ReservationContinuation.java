/*
 * Resume state for MappingCollector.emit; each resume saves the value, flags label and calls
 * owner.emit with null and itself.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReservationContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector owner;

   public ReservationContinuation(MappingCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The return value of emit, suspended or not, goes straight back.
      return this.owner.emit(null, this);
   }
}
