package app.checkout.locker3;

import app.coroutine2.ContinuationDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ContinuationDispatcher.emit(); it passes back what emit returns.
 */
public final class UnitEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContinuationDispatcher collector;

   public UnitEmitContinuation(ContinuationDispatcher collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells emit to reuse this frame and resume at the saved label rather
      // than start over.
      this.label |= Integer.MIN_VALUE;
      // The return value of emit is passed back, so a suspension marker from a resumed call is not
      // lost.
      return this.collector.emit(null, this);
   }
}
