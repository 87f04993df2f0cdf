/*
 * Frame for a suspended PostListIntentCollector.emit call. Resuming it stores the result, flags
 * label and calls emit on the same collector again, then returns whatever emit returns.
 */
package app.complaint.mapping;

import app.discussion.postlist.PostListIntentCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationF extends ContinuationImpl {

    public int label;
    public Object result;
    public final PostListIntentCollector flow;

    public EmitContinuationF(PostListIntentCollector postListIntentCollector, Continuation continuation) {
        super(continuation);
        this.flow = postListIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the emitted value, so emit has to continue from label and result
        // alone.
        return this.flow.emit(null, this);
    }
}
