/*
 * Suspension state for a DiscussionPostCollector emit call: invokeSuspend records the resume
 * result, ORs label with -2147483648 (the same bit as Integer.MIN_VALUE), then calls emit with
 * null and itself.
 */
package app.discussion.postlist;

public final class EmitContinuationBeta extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final DiscussionPostCollector emitter;

   public EmitContinuationBeta(DiscussionPostCollector emitter, kotlin.coroutines.Continuation completion) {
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
