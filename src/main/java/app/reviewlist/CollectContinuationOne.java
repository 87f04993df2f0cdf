/*
 * Suspension state for a PostListIntentCollector emit call: on resumption invokeSuspend stores the
 * result, sets label's top bit with Integer.MIN_VALUE while keeping the lower bits, then calls
 * emit with null and itself.
 */
package app.reviewlist;

import app.discussion.postlist.PostListIntentCollector;

public final class CollectContinuationOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final PostListIntentCollector emitter;

   public CollectContinuationOne(PostListIntentCollector emitter, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
