/*
 * Keeps a DiscussionPostCollector.emit call resumable: invokeSuspend saves the outcome, sets the
 * label's sign bit and calls emit with this object.
 */
package app.discussion.postlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplitEmitContinuationTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final DiscussionPostCollector collector;

    public SplitEmitContinuationTwo(DiscussionPostCollector discussionPostCollector, Continuation continuation) {
        // The caller's continuation is the completion, so emit's finished result flows back to
        // that caller.
        super(continuation);
        this.collector = discussionPostCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells emit() that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
