/*
 * Resumption record for MultiTaskHandler.markRead, holding the owner, the last result and a state
 * word.
 */
package app.data.continuation;

import app.support.MultiTaskHandler;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiTaskHandler owner;
    public Object result;
    public int state;

    public ProcessContinuation(MultiTaskHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so lower state bits such as 3 stay as they were.
        this.state |= Integer.MIN_VALUE;
        return owner.markRead(0, null, this);
    }
}
