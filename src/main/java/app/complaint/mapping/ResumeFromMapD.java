/*
 * Frame for a suspended IntentEffectCollector.emit: invokeSuspend stores the resumed result and
 * re-enters emit with a null value and this frame.
 */
package app.complaint.mapping;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFromMapD extends ContinuationImpl {

   public Object result;
   /**
    * Only the sign bit changes on resume, so a state of 2 becomes -2147483646.
    */
   public int state;
   public final IntentEffectCollector outer;

   public ResumeFromMapD(IntentEffectCollector outer, Continuation continuation) {
      super(continuation);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // high bit marks the frame as resumed
      this.state |= Integer.MIN_VALUE;
      return outer.emit(null, this);
   }
}
