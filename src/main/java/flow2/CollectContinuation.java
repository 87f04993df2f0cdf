/*
 * Saved state for a suspended emit call on a ContinuationDispatcher. On resumption it stores the
 * result and flags the label. It then re-enters emit with a null value and itself, so emit can
 * continue from its saved label.
 */
package flow2;

import app.coroutine2.ContinuationDispatcher;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ContinuationDispatcher flow;
    public int label;
    public Object result;

    public CollectContinuation(ContinuationDispatcher continuationDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
