/*
 * Keeps a FlowMapper emit call's suspension state, plus cursor, index and collector slots, and
 * re-enters emit on resumption.
 */
package app.errors2;

import kotlin.coroutines.Continuation;
import app.flow10.FlowMapper;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Cursor, index and lock are never assigned in this class.
     */
    public ErrorKind cursor;
    public final FlowMapper emitter;
    public int index;
    public FlowCollector lock;
    public Object result;
    public int label;

    public CollectorStateContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with itself so it continues from the stored label.
        return this.emitter.emit(null, this);
    }
}
