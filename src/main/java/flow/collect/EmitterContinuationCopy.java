/*
 * Holds the suspended state of an IntentFlowMapper emit call, identical in behaviour to
 * EmitterContinuation: on resumption invokeSuspend stores the result, flags the label and
 * re-enters emit.
 */
package flow.collect;

import kotlin.coroutines.Continuation;
import app.mapper.intents.IntentFlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterContinuationCopy extends ContinuationImpl {
   public Object result;
   public int label;
   public final IntentFlowMapper flow;

   public EmitterContinuationCopy(IntentFlowMapper flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags this object as resumed before it is passed back to emit.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
