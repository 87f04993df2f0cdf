package app.complaint.mapping;

import app.discussion.postlist.PostListIntentCollector;

import coroutines.CoroutineContinuation;

import suspend.ContinuationBase;

public final class EmitContinuationD extends ContinuationBase {

    public int label;
    public Object result;
    public final PostListIntentCollector flow;

    public EmitContinuationD(PostListIntentCollector postListIntentCollector, CoroutineContinuation continuation) {
        super(continuation);
        this.flow = postListIntentCollector;
    }

    /**
     * This resumes the post-list collector's emit with this continuation as the saved state.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
