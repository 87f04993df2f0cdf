/*
 * Saved frame for PostListIntentCollector.emit: when resumed, invokeSuspend keeps the value in
 * L$0, flags label and calls emit again, passing null and this continuation.
 */
package app.dynamicform.pickdate;

import app.discussion.postlist.PostListIntentCollector;

import kotlin.coroutines.Continuation;


public final class FlowEmitContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final PostListIntentCollector this$0;

    public FlowEmitContinuationB(PostListIntentCollector postListIntentCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = postListIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before emit runs, so emit can read it from L$0.
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
