/*
 * Keeps the state of a suspended IntroEmitter.emit call, so that on resumption invokeSuspend can
 * call emit again with this continuation.
 */
package app.box2box.intro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntroEmitContinuationM extends ContinuationImpl {
   /**
    * Resumed value, set before emit is re-entered so emit can read it.
    */
   public Object result;
   /**
    * Position in emit, kept between suspensions.
    */
   public int label;
   public final IntroEmitter emitter;

   public IntroEmitContinuationM(IntroEmitter emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call to emit as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit((Object)null, this);
   }
}
