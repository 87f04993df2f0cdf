/*
 * Keeps the paused state of one IntentEffectCollector.emit call so the coroutine can carry on with
 * it when it resumes.
 */
package app.cashback;

import app.checkout.intents.IntentEffectCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation7 extends ContinuationImpl {
   public Object result;
   public int label;
   public final IntentEffectCollector flow;

   public EmitContinuation7(IntentEffectCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Re-enters emit with a null value and this object as its continuation, so emit gets back
      // the stored result and the flagged label.
      return this.flow.emit(null, this);
   }
}
