package app.productdetail.flow;

import app.coroutine2.ContinuationDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resume frame for ContinuationDispatcher.emit. Like the other frames, it passes back emit's
 * return value.
 */
public final class SinkEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContinuationDispatcher collector;

   public SinkEmitContinuation(ContinuationDispatcher collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells emit that this call resumes a suspended one
      this.label |= Integer.MIN_VALUE;
      // The return value is passed back, so a COROUTINE_SUSPENDED from here reaches the caller.
      return this.collector.emit(null, this);
   }
}
