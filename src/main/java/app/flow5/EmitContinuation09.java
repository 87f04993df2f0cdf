package app.flow5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of one suspended IndexedStateFlow.emit call between suspension and resumption.
 */
public final class EmitContinuation09 extends ContinuationImpl {
   public Object result;
   public int label;
   public final kotlinx.coroutines.flow.FlowCollector owner;

   public EmitContinuation09(kotlinx.coroutines.flow.FlowCollector owner, Continuation $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // The call resumes by invoking emit again with a null value and returns what emit returns.
      this.result = $result;
      // sign bit marks this continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
