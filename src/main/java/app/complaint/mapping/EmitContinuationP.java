package app.complaint.mapping;

import app.discussion.postlist.PostListIntentCollector;

import coroutines.CoroutineContinuation;

import suspend.ContinuationBase;

public final class EmitContinuationP extends ContinuationBase {

    public int label;
    public Object result;
    public final PostListIntentCollector flow;

    public EmitContinuationP(PostListIntentCollector postListIntentCollector, CoroutineContinuation continuation) {
        super(continuation);
        this.flow = postListIntentCollector;
    }

    /**
     * This re-enters the post-list collector's emit with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
