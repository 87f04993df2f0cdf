/*
 * Continuation handed to PostListIntentCollector.emit. super keeps the caller's continuation, and
 * invokeSuspend loops back into emit on the stored collector with a null value.
 */
package app.complaint.mapping;

import app.discussion.postlist.PostListIntentCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationH extends ContinuationImpl {

    /**
     * The low 31 bits stay as emit set them; invokeSuspend only adds bit 31, so 1 becomes
     * -2147483647.
     */
    public int label;
    public Object result;
    public final PostListIntentCollector flow;

    public EmitContinuationH(PostListIntentCollector postListIntentCollector, Continuation continuation) {
        super(continuation);
        this.flow = postListIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
