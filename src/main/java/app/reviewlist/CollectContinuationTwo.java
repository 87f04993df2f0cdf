/*
 * Suspension state for a MappingCollector emit call: invokeSuspend stores the resume result, ORs
 * label with -2147483648, the sign bit, and returns what emit gives for null and this object.
 */
package app.reviewlist;

import app.support.MappingCollector;

public final class CollectContinuationTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector emitter;

   public CollectContinuationTwo(MappingCollector emitter, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.emitter.emit(null, this);
   }
}
