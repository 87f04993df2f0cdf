package app.productdetail.flow;

import app.coroutine2.ContinuationDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC0 extends ContinuationImpl {
   public final ContinuationDispatcher source;
   public int label;
   public Object result;

   public EmitContinuationC0(ContinuationDispatcher collector, Continuation completion) {
      super(completion);
      this.source = collector;
   }

   /**
    * Like its siblings, this passes back the value emit returns, even when emit suspends again.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call.
      label |= 0x80000000;
      return source.emit(null, this);
   }
}
