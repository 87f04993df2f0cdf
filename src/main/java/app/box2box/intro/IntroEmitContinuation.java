/*
 * Saves where a suspended IntroEmitter.emit call stopped; invokeSuspend re-enters emit with this
 * same object rather than starting a new call.
 */
package app.box2box.intro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntroEmitContinuation extends ContinuationImpl {
   /**
    * Value the coroutine resumed with, stored before emit runs again.
    */
   public Object result;
   /**
    * Step counter that emit keeps across suspensions.
    */
   public int label;
   public final IntroEmitter emitter;

   public IntroEmitContinuation(IntroEmitter emitter, Continuation completion) {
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
