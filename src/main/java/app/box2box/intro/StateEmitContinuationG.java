/*
 * Resume point for a suspended IntentFilterCollector.emit call. invokeSuspend keeps the delivered
 * value and calls emit with this continuation, so the interrupted call carries on from its saved
 * step.
 */
package app.box2box.intro;

import app.coroutine2.IntentFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuationG extends ContinuationImpl {
   /**
    * Value handed in on resumption, stored before emit runs.
    */
   public Object result;
   /**
    * Emit's saved position across suspensions.
    */
   public int label;
   public final IntentFilterCollector collector;

   public StateEmitContinuationG(IntentFilterCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call to emit as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
