package app.complaint.mapping;

import app.discussion.postlist.PostListIntentCollector;

import coroutines.CoroutineContinuation;

import suspend.ContinuationBase;

public final class EmitContinuationF extends ContinuationBase {

    public int label;
    public Object result;
    public final PostListIntentCollector flow;

    public EmitContinuationF(PostListIntentCollector postListIntentCollector, CoroutineContinuation continuation) {
        super(continuation);
        this.flow = postListIntentCollector;
    }

    /**
     * This continues a suspended post-list emit. It passes null, because the stored result carries
     * the value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
