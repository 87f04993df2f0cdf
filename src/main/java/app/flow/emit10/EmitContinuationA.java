package app.flow.emit10;

import app.catalog.localtitle.EffectMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of an emit call on the wrapped flow.
public final class EmitContinuationA extends ContinuationImpl {
   /**
    * The continuation stores the value it is resumed with here, and emit reads it back when the
    * call is re-entered.
    */
   public Object result;
   public int label;
   public final EffectMapper flow;

   public EmitContinuationA(EffectMapper flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      // A null first argument together with this continuation tells emit to restart the suspended
      // call rather than begin a new one.
      return this.flow.emit(null, this);
   }
}
